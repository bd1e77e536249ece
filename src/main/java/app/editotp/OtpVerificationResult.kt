package app.editotp

import app.network.AppCheckState
import app.network.FailureResult

/** What the server said about an entered one-time passcode; NA until a check has failed. */
enum class OtpVerificationResult {
    NA,
    StandardFailure,
    InvalidData;

    companion object {
        /** A failure with code 400 means the data sent was not accepted; other failures are standard ones. */
        @JvmStatic
        fun fromResult(result: AppCheckState<*>): OtpVerificationResult = when {
            result !is FailureResult -> NA
            result.code == 400 -> InvalidData
            else -> StandardFailure
        }
    }
}
