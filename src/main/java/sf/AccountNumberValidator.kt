package sf

import java.net.URLDecoder

/**
 * Options object of the deep-link node factories (provider 114 builds it with kind 6); also
 * splits a deep link's query into its pairs.
 */
class AccountNumberValidator(val kind: Int) {
    companion object {
        /** "a=1&b=x%20y" gives {a=1, b=x y}; a pair without "=" gets an empty value; null gives none. */
        @JvmStatic
        fun parseQuery(query: String?): Map<String, String> {
            val pairs = LinkedHashMap<String, String>()
            if (query.isNullOrEmpty()) return pairs
            for (part in query.split('&')) {
                if (part.isEmpty()) continue
                val name = part.substringBefore('=')
                val value = if ('=' in part) part.substringAfter('=') else ""
                pairs[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
            }
            return pairs
        }
    }
}
