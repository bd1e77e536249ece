package app.valnofen

import app.injection.SaveState

/**
 * Loaded state carrying the SMS and email consent flags alongside saveState.
 */
data class Loaded(
    override val saveState: SaveState,
    val consentStatusForSms: Boolean,
    val consentStatusForEmail: Boolean
) : SaveStatus()
