/*
 * Holds the loaded edit-email status: the subscription, both email field values and their errors,
 * save and OTP progress, and the OTP result.
 */
package app.plan

import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.Subscription
import androidx.compose.ui.text.input.TextFieldValue as w_2

data class Loaded(
    val subscription: Subscription,
    val subscriptionId: String,
    val firstEmail: w_2,
    val secondEmail: w_2,
    val firstEmailError: EmailError,
    val secondEmailError: EmailError,
    val saveState: SaveState,
    val otpState: SaveState,
    val otpVerificationResult: OtpVerificationResult,
    val editOtp: String?
) : PlanStatusBase() {
    // Both fields are compared with the subscription's current email
    override fun isAvailable(): Boolean {
            // The elvis binds tighter than !=, so a null email counts as "". With a null email and
            // both fields empty the result is false, and typing into either field makes it true.
            return firstEmail.text != subscription.email ?: "" ||
                    secondEmail.text != subscription.email ?: ""
        }

    /**
     * True while either save or OTP is SaveInProgress. It is computed once per instance, so each
     * copy with new states recomputes it.
     */
    val inProgress: Boolean =
        saveState == SaveState.SaveInProgress ||
                otpState == SaveState.SaveInProgress

    override fun getStatus(): OtpVerificationResult = otpVerificationResult

    override fun getSavingState(): SaveState = saveState
}
