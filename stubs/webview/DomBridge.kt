// Stand-in for the session SDK's (solraren) WebView bridge as its DOM retrieval (ResumableTask 20, started by
// no project code) reads it: the DOM asset replacer, the logger and the retrieval's result.
package webview

import org.json.JSONObject

interface WebViewBridge<T> {
    val domAssets: DomAssets
    val logger: Any?
}

/** The replacer of cached assets in a retrieved DOM: its logger, asset cache and retry count. */
interface DomAssets {
    val logger: Any?
    val cache: Any?
    var retryCount: Int
}

/** A DOM retrieval's result: the parsed DOM and its state. */
interface DomResult {
    var dom: JSONObject?
    var state: Int
}
