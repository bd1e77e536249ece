// Stand-in for the session SDK's (solraren) JSON-path reader of captured bodies (body attributes).
// A path is dot-separated, with an optional leading "$" and [n] for array items ("$.data.items[0].id").
package jsonpath

import org.json.JSONArray
import org.json.JSONObject

object JsonPathExtractor {
    /**
     * The value at [path] in [body] as text, or null when a step is missing or the body is empty.
     * Objects and arrays found at the path are given as their JSON text only when [includeContainers].
     */
    @JvmStatic
    fun extract(path: String, body: ParsedBody, includeContainers: Boolean): String? {
        var node: Any? = body.root
        val steps = path.removePrefix("$").split('.').filter { it.isNotEmpty() }
        for (step in steps) {
            val name = step.substringBefore('[')
            if (name.isNotEmpty()) {
                node = (node as? JSONObject)?.opt(name) ?: return null
            }
            var rest = step.substring(name.length)
            while (rest.startsWith("[")) {
                val index = rest.substring(1, rest.indexOf(']')).toIntOrNull() ?: return null
                node = (node as? JSONArray)?.opt(index) ?: return null
                rest = rest.substring(rest.indexOf(']') + 1)
            }
        }
        return when (node) {
            null, JSONObject.NULL -> null
            is JSONObject, is JSONArray -> if (includeContainers) node.toString() else null
            else -> node.toString()
        }
    }
}
