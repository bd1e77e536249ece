package norlavo.events

import kotlinx.serialization.Serializable

/**
 * projectId may be absent when decoding and then stays null.
 */
@Serializable
data class WebViewLogData(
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
