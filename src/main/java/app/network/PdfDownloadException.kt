package app.network

/**
 * An exception for a failed PDF download, carrying a correlation id and an error type.
 * getAttributes reports both, with the type given by its name, under custom- keys through
 * ErrorInfo.
 */
data class PdfDownloadException(
    val correlationId: String,
    val type: PdfDownloadErrorType,
) : Exception("Pdf Download Error"),
    ErrorInfo {
    override fun getAttributes(): Map<String, String> =
            mapOf(
            "custom-description" to "Pdf Download Error",
            "custom-correlation-id" to correlationId,
            "custom-type" to type.name
        )
    override fun getException(): Exception =
            this

    override fun toString(): String = "PdfDownloadError(correlationId=$correlationId, type=$type)"
}
