// Stand-in for the ad SDK's build settings (server addresses point at this machine).
package com.smaato.sdk.core_light;

public final class BuildConfig {
    public static final String SOMA_API_URL = "http://127.0.0.1:8080/oapi/v6/ad";
    public static final String SOMA_VIOLATIONS_AGGREGATOR_URL = "http://127.0.0.1:8080/violations";
}
