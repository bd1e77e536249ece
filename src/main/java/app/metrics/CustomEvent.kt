/*
 * A keyed string event, written to JSON as key to value; merging always keeps this event and drops
 * the other one.
 */
package app.metrics

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
class CustomEvent(
        private val key: String,
        val value: String
) : JsonSerializable {
    override fun getKey(): String = key
    override fun merge(other: JsonSerializable): JsonSerializable {
        return this
    }
    override fun writeToJson(json: JSONObject) {
        json.put(key, value)
    }
}
