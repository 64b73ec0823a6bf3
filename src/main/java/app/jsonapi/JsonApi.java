package app.jsonapi;

/**
 * The JSON API's shared types.
 */
public interface JsonApi {

    /** Marks an object that holds one response of a JsonApiClient. */
    interface ResponseHolder {
    }
}
