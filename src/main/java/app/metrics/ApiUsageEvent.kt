/*
 * A keyed counter event. Merging with another ApiUsageEvent adds the counts under this key, so 3
 * and 4 give 7; any other event is ignored. JSON output is written as key to count.
 */
package app.metrics

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
class ApiUsageEvent(
        val count: Long,
        private val key: String
) : JsonSerializable {
    override fun getKey(): String = key

    override fun merge(other: JsonSerializable): JsonSerializable {
        return if (other is ApiUsageEvent) {
            ApiUsageEvent(count + other.count, key)
        } else {
            this
        }
    }
    override fun writeToJson(json: JSONObject) {
        json.put(key, count)
    }
}
