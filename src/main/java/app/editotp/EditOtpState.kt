/*
 * Immutable screen snapshot for passcode entry; the view model swaps whole copies into its state
 * flow.
 */
package app.editotp

import app.injection.SaveState

data class EditOtpState(
    val otp: List<String>,
    val otpComplete: Boolean,
    val resendState: SaveState,
    val resendCountdown: Int,
    val showPopulateButton: Boolean,
    val showLiveChatText: Boolean,
    val showLiveChatLink: Boolean
)
