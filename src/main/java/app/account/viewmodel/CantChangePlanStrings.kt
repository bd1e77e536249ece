package app.account.viewmodel

import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.switching.PacOrStac

/**
 * Base of the leave-ID loaded state: the progress of the save and of the OTP request, the OTP
 * verification result, the PAC or STAC asked for, and whether any of them failed.
 */
abstract class CantChangePlanStrings {
    abstract fun saveStateValue(): SaveState

    abstract fun otpStateValue(): SaveState

    abstract fun otpVerificationValue(): OtpVerificationResult

    abstract fun pacOrStacValue(): PacOrStac?

    abstract val hasError: Boolean
}
