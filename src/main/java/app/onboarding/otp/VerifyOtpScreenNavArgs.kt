/*
 * Groups the OTP verification screen's inputs; only the prefilled OTP may be null.
 */
package app.onboarding.otp

import java.util.Date

data class VerifyOtpScreenNavArgs(
    val phoneNumber: String,
    val lastName: String,
    val dateOfBirth: Date,
    val comingFromOnBoarding: Boolean,
    val firstTimeInFlow: Boolean,
    val otp: String?
)
