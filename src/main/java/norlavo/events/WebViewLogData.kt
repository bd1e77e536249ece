/*
 * Serializable web view log record in which level is required and the other fields are nullable,
 * with a fixed configuration tag set.
 */
package norlavo.events

import kotlinx.serialization.Serializable

@Serializable
internal class WebViewLogData(
    val message: String?,
    val errorCode: String?,
    val level: String,
    val stacktrace: List<String>?,
    val projectId: Int? = null,
) {
    companion object {
        val tags = setOf("TAG_CONFIGURATION")
    }
}
