// Stand-in for the session SDK's (solraren) light view processor of the Compose module: it holds
// the cache of recorded drawings.
package viewlight

class ClickActionWrapper {
    class CacheHolder {
        val cache: Any = PictureCache()
    }

    val cacheHolder = CacheHolder()
}
