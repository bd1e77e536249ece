/*
 * Contract for items that have a key, can merge with another item and can write themselves into a
 * JSONObject.
 */
package app.metrics;

import org.json.JSONObject;

public interface JsonSerializable {

    TelemetryEventSerializer Companion = TelemetryEventSerializer.INSTANCE;

    String getKey();

    JsonSerializable merge(JsonSerializable other);

    void writeToJson(JSONObject json);
}
