// Stand-in for the session SDK's JavaScript-error event payload (solraren): an error reported from a
// web view.
package app.analytics

data class JsErrorData(
    val message: String?,
    val name: String?,
    val source: String?,
    val lineNumber: Int?,
    val columnNumber: Int?,
    val stacktrace: String?,
    val durationMs: Long?,
    val timestamp: Long,
)
