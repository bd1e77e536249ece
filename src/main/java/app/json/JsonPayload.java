package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

    public final JSONObject json;

    public final JSONArray jsonArray;

    // The payload is parsed both as an object and as an array; a form that does not parse stays null
    public JsonPayload(String payload) {
        JSONObject object = null;
        if (payload != null) {
            try {
                object = new JSONObject(payload);
            } catch (JSONException e) {
                object = null;
            }
        }
        json = object;

        // This parse does not depend on the object parse: "{}" sets only json, "[1]" sets only
        // jsonArray, and null input sets neither.
        JSONArray array = null;
        if (payload != null) {
            try {
                array = new JSONArray(payload);
            } catch (JSONException e) {
            }
        }
        jsonArray = array;
    }
}
