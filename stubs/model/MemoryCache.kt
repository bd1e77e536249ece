// Stand-in for the session SDK's (solraren) tracking-state store as the screen metrics tracker uses
// it: an in-memory cache, dropped when the system runs low on memory.
package model

class MemoryCache {
    var memoryCache: MutableMap<String, Any?>? = LinkedHashMap()
}
