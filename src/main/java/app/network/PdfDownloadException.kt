package app.network

data class PdfDownloadException(
    val correlationId: String,
    val type: PdfDownloadErrorType,
) : Exception("Pdf Download Error"),
    ErrorInfo {
    /**
     * custom-type logs the enum constant name, so renaming a PdfDownloadErrorType constant changes
     * the logged values.
     */
    override val attributes: Map<String, String>
        get() = mapOf(
            "custom-description" to "Pdf Download Error",
            "custom-correlation-id" to correlationId,
            "custom-type" to type.name
        )
    override val exception: Exception
        get() = this

    override fun toString(): String = "PdfDownloadError(correlationId=$correlationId, type=$type)"
}
