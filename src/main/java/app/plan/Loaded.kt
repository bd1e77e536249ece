package app.plan

import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.Subscription
import l3.w_2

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
    override val isAvailable: Boolean
        get() {
            // Elvis binds tighter than !=, so a null subscription email compares as an empty
            // string. A change in either field makes this true.
            return firstEmail.a.w_3 != subscription.email ?: "" ||
                    secondEmail.a.w_3 != subscription.email ?: ""
        }

    /**
     * Computed once at construction, unlike the getters; copy() builds a new instance, so it is
     * recomputed there.
     */
    val inProgress: Boolean =
        saveState == SaveState.SaveInProgress ||
                otpState == SaveState.SaveInProgress

    override val status: OtpVerificationResult
        get() = otpVerificationResult

    override val savingState: SaveState
        get() = saveState
}
