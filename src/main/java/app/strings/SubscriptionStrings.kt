/*
 * Groups the string sets for viewing and editing a subscription, its email, PIN, preferences,
 * deletion and OTP. The partner preferences group is imported under an alias, so its field name
 * differs from its type's name.
 */
package app.strings

import app.strings.CurrysPreferencesStrings as PartnerPreferencesStrings

data class SubscriptionStrings(
    val viewSubscriptionStrings: ViewSubscriptionStrings,
    val editSubscriptionStrings: EditSubscriptionStrings,
    val editEmailStrings: EditEmailStrings,
    val editPinStrings: EditPinStrings,
    val marketingPreferencesStrings: MarketingPreferencesStrings,
    val elneTraStrings: ElneTraStrings,
    val partnerPreferencesStrings: PartnerPreferencesStrings,
    val deleteSubscriptionStrings: DeleteSubscriptionStrings,
    val otpStrings: OtpStrings
)
