/*
 * Loaded state of the leave flow: the leave call's progress, the OTP step's progress and result,
 * the PAC/STAC kind requested, the response, the edit OTP, the subscription and the live-chat
 * flag. These are exposed through the CantChangePlanStrings overrides.
 */
package app.account.viewmodel

import app.account.LeaveIdResponse
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.Subscription
import app.switching.PacOrStac

/**
 * Loaded state of the leave flow
 */
internal data class LeaveIdState(
    val saveState: SaveState, // Network call progress
    val responseData: LeaveIdResponse?,
    val otpState: SaveState,
    val otpVerificationResult: OtpVerificationResult,
    val pacOrStacRequest: PacOrStac?,
    val editOtp: String?,
    val subscription: Subscription?,

    val otpLiveChatEnabled: Boolean
) : CantChangePlanStrings() {
    override fun saveStateValue() = saveState

    override fun otpStateValue() = otpState

    override fun otpVerificationValue() = otpVerificationResult

    override fun pacOrStacValue() = pacOrStacRequest

    /**
     * True when either save state is SaveFailure or the OTP result is StandardFailure or
     * InvalidData. It is computed at construction, so every copy() recomputes it from the new
     * values.
     */
    override val hasError = (otpState == SaveState.SaveFailure) || (saveState == SaveState.SaveFailure) ||
        (otpVerificationResult == OtpVerificationResult.StandardFailure) || (otpVerificationResult == OtpVerificationResult.InvalidData)

    override fun toString(): String =
        "Loaded(saveState=$saveState, responseData=$responseData, otpState=$otpState, otpVerificationResult=$otpVerificationResult, pacOrStacRequest=$pacOrStacRequest, editOtp=$editOtp, subscription=$subscription, otpLiveChatEnabled=$otpLiveChatEnabled)"

    /**
     * Starting state: nothing is saving, there is no response, the OTP result is NA, and there is
     * no request, edit OTP or subscription. Only the live-chat flag is passed in, and it defaults
     * to false.
     */
    constructor(liveChatEnabled: Boolean = false) : this(
        SaveState.NotSaving,
        null,
        SaveState.NotSaving,
        OtpVerificationResult.NA,
        null,
        null,
        null,
        liveChatEnabled
    )
}
