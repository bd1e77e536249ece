/*
 * Navigation arguments for the consent screen: a subscription id and the onboarding origin.
 */
package elnetra

data class ElneTraCurrysConsentScreenNavArgs(
    val subscriptionId: String,
    val comingFromOnBoarding: Boolean,
)
