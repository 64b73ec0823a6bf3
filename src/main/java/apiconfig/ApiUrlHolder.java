/*
 * Holds one base URL string that is set at construction and never changes.
 */
package apiconfig;

/** The base URL of the ad server API. */
public final class ApiUrlHolder {
    public final String baseUrl;

    public ApiUrlHolder(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
