package app.network

/**
 * A failed-call state with an optional message, code and correlation id, each null unless given.
 */
data class FailureResult(
    val message: String? = null,
    val code: Int? = null,
    val correlationId: String? = null,
) : AppCheckState<Nothing>() {
    override fun toString(): String =
        "Failure(message=$message, code=$code, correlationId=$correlationId)"
}
