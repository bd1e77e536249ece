/*
 * Holds the default texts for the add-or-edit customer service PIN screen and turns an ErrorType
 * into the message to show. Every field has a default, so calling the constructor with no
 * arguments gives the full set.
 */
package app.strings

import app.pin.ErrorType

data class EditPinStrings(
    val editTitle: String = "Edit your customer service PIN.",
    val addTitle: String = "Add your customer service PIN.",
    val pinLabel: String = "Customer service PIN.",
    val confirmPinLabel: String = "Confirm customer service PIN.",
    val pinInvalid: String = "Your customer service PIN must be 4 digits in length.",
    val pinNotMatch: String = "PIN’s don’t match. Please check and try again.",
    val successTitle: String = "Customer service PIN updated!"
) {
    /**
     * Valid yields null, meaning no message is shown; PinNotMatch maps to the mismatch text.
     */
    fun errorMessage(errorType: ErrorType): String? = when (errorType) {
        ErrorType.Valid -> null
        // InvalidPin shows the four-digit length rule.
        ErrorType.InvalidPin -> pinInvalid
        ErrorType.PinNotMatch -> pinNotMatch
    }
}
