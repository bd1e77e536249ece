package app.onboarding

import app.flow3.ConsentExperimentScreen

/**
 * The arguments of the communication consent screen: the subscription, whether it is shown during
 * onboarding, whether the partner's preferences are offered and which experiment screen shows them.
 */
data class ConsentScreenNavArgs(
    val subscriptionId: String,
    val comingFromOnBoarding: Boolean,
    val communicationPrefsEnabled: Boolean,
    val consentExperimentScreen: ConsentExperimentScreen,
)
