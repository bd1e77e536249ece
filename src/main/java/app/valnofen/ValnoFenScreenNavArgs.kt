package app.valnofen

import app.flow3.ConsentExperimentScreen

/**
 * Field names match the SavedStateHandle keys that ValnoFenViewModel requires.
 */
data class ValnoFenScreenNavArgs(
    val subscriptionId: String,
    val comingFromOnBoarding: Boolean,
    val currysCommunicationPrefsEnabled: Boolean,
    val currysConsentExperimentScreen: ConsentExperimentScreen
)
