/*
 * Holds the OTP screen's loaded state: the subscription, live-chat flag, save and OTP-request
 * states, verification result and edited OTP, plus a failure flag derived from them.
 */
package app.flows

import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.Subscription

internal data class OtpLoaded(
    val subscription: Subscription,
    val otpLiveChatEnabled: Boolean,
    val saveState: SaveState,
    val otpState: SaveState,
    val otpVerificationResult: OtpVerificationResult,
    val editOtp: String?,
) : OtpState() {

    // True when saving, the OTP request or its verification failed.
    val hasFailure = otpState == SaveState.SaveFailure ||
        saveState == SaveState.SaveFailure ||
        otpVerificationResult == OtpVerificationResult.StandardFailure ||
        otpVerificationResult == OtpVerificationResult.InvalidData

    /**
     * Labels the output Loaded and lists only the six constructor fields, leaving out hasFailure.
     */
    override fun toString(): String =
        "Loaded(subscription=$subscription, otpLiveChatEnabled=$otpLiveChatEnabled, saveState=$saveState, " +
            "otpState=$otpState, otpVerificationResult=$otpVerificationResult, editOtp=$editOtp)"
}
