package app.strings

import app.plan.EmailError

/**
 * Defaults are English; callers may override any field individually.
 */
data class EditEmailStrings(
    val title: String = "Edit your billing email address.",
    val emailLabel: String = "Billing email address",
    val confirmEmailLabel: String = "Confirm billing email address",
    val emailInvalid: String = "Please enter a valid email address.",
    val emailNotMatch: String = "Email addresses don’t match. Please check and try again.",
    val successTitle: String = "Billing email address updated!",
) {
    /**
     * Returns null for EmailError.Valid, meaning no message is shown. As an expression, this when
     * must cover every EmailError case.
     */
    fun errorMessage(errorType: EmailError): String? = when (errorType) {
        EmailError.NotValidEmail -> emailInvalid
        EmailError.NotMatchEmail -> emailNotMatch
        EmailError.Valid -> null
    }
}
