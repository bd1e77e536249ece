/*
 * Loaded state carrying the save state and nullable SMS and email consent answers.
 */
package app.consent7

import app.injection.SaveState

data class Loaded(
    val saveState: SaveState,
    val consentStatusForSms: Boolean?,
    val consentStatusForEmail: Boolean?
) : SavingState() {
    override fun savingState() = saveState
}
