/*
 * Service message content, where enabled defaults to true and url to null.
 */
package app.service

data class ServiceMessage(
    val type: ServiceMessageType,
    val title: String,
    val subtitle: String,
    val enabled : Boolean = true,
    val url: String? = null,
)
