/*
 * Groups the add, OTP-verify and relink subscription string sets into one immutable value.
 */
package app.strings

data class AddSubscriptionFlowStrings(
    val addSubscriptionStrings: AddSubscriptionStrings,
    val verifyOtpStrings: VerifyOtpStrings,
    val relinkSubscriptionStrings: RelinkSubscriptionStrings
)
