// Stand-in for the session SDK's cached web-view asset (solraren): a CSS or other file of a
// page serialization, with the hashes of its URL and, once downloaded, of its content.
package app.webview.assets

class CachedAsset(
    val serializationId: String,
    val path: String,
    val urlHash: String,
    var contentHash: String? = null,
)
