package app.onboarding.otp

import app.injection.SaveState
import subscription2.RequestStatus

/**
 * Saving and resending each keep their own SaveState, so one can change without the other.
 */
data class VerifyOtpState(
    val otp: List<String>,
    val saveState: SaveState,
    val resendState: SaveState,
    val subscriptionId: String?,
    val resendCountdown: Int,
    val showPopulateButton: Boolean,
    val verificationResult: RequestStatus,
    /** The error banner's text; null shows the generic error text. */
    val errorMessage: String? = null,
)
