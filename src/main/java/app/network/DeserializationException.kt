/*
 * An exception for a response that could not be deserialized, carrying the request method, path
 * and correlation id. getAttributes reports these under custom- keys for ErrorInfo consumers.
 */
package app.network

data class DeserializationException(
    val method: String,
    val path: String,
    val correlationId: String
) : Exception("Deserialization Error"), ErrorInfo {
    override fun getAttributes(): Map<String, String?> =
            mapOf(
            "custom-description" to "Deserialization Error",
            "custom-method" to method,
            "custom-path" to path,
            "custom-correlation-id" to correlationId
        )
    override fun getException(): Exception =
            this

    override fun toString(): String =
        "DeserializationError(method=$method, path=$path, correlationId=$correlationId)"
}
