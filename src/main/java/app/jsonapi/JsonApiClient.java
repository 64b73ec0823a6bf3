package app.jsonapi;

/**
 * A client of the JSON API; its responses are kept in JsonApi.ResponseHolder objects.
 */
public class JsonApiClient {
}
