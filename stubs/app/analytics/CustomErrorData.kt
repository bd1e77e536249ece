// Stand-in for the session SDK's custom-error event payload (solraren): what the host app reports as
// a custom error.
package app.analytics

data class CustomErrorData(
    val name: String?,
    val message: String?,
    val code: Long?,
    val attributes: Map<String, String>,
    val timestamp: Long,
)
