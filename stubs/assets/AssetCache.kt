// Stand-in for the session SDK's (solraren) cache of web-view assets (ResumableTask 20): the assets it holds.
package assets

interface AssetCache {
    val assets: Map<*, *>
}
