/*
 * Pairs the JsonApiClient that owns a response with a JSON object that stays null until some code
 * assigns it.
 */
package app.json;

import org.json.JSONObject;

import app.jsonapi.JsonApi;
import app.jsonapi.JsonApiClient;

public final class JsonResponseHolder implements JsonApi.ResponseHolder {
    public final JsonApiClient owner;
    public JSONObject json = null;

    public JsonResponseHolder(JsonApiClient owner) {
        this.owner = owner;
    }
}
