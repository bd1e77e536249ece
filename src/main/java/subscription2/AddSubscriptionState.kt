/*
 * Form values for adding a subscription, with a derived flag saying whether the form can be
 * submitted.
 */
package subscription2

import app.injection.SaveState
import java.util.Date
import androidx.compose.ui.text.input.TextFieldValue as AppState

data class AddSubscriptionState(
    val phoneNumber: AppState,
    val phoneNumberError: Boolean,
    val lastName: AppState,
    val dateOfBirth: Date?,
    val saveState: SaveState,

    val verificationResult: RequestStatus,
    val otp: String?
) {
    /**
     * Only phone, last name and date of birth count here. For example, last name "Li" passes but
     * "L" fails, and phoneNumberError is ignored.
     */
    val isValid: Boolean
        get() = phoneNumber.text.isNotEmpty() && lastName.text.length >= 2 && dateOfBirth != null
}
