/*
 * Groups the edit-subscription OTP screen's inputs; the OTP, analytics names and live-chat link
 * may be null.
 */
package app.onboarding.otp

import app.payments.effects.Usage

data class EditSubscriptionOtpScreenNavArgs(
    val phoneNumber: String,
    val subscriptionId: String,
    val usage: Usage,
    val otp: String?,
    val screenViewAnalytic: String?,
    val liveChatEnabled: Boolean,
    val liveChatLink: String?,
    val liveChatClickAnalytic: String?
)
