/*
 * A keyed lifecycle counter. Merging with another AppLifeCycleEvent sums the counts under this
 * key, so 2 and 5 give 7; with any other event it returns itself unchanged. JSON output is written
 * as key to count.
 */
package app.metrics

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
class AppLifeCycleEvent(
        val count: Long,
        private val key: String
) : JsonSerializable {
    override fun getKey(): String = key

    override fun merge(other: JsonSerializable): JsonSerializable {
        return if (other is AppLifeCycleEvent) {
            AppLifeCycleEvent(count + other.count, key)
        } else {
            this
        }
    }

    override fun writeToJson(json: JSONObject) {
        json.put(key, count)
    }
}
