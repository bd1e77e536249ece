/*
 * Loaded consent state: a save status and one choice per channel, where null means the channel had
 * no known preference.
 */
package app.consent8

import app.injection.SaveState

data class Loaded(
    override val saveState: SaveState,
    val consentStatusForSms: Boolean?,
    val consentStatusForEmail: Boolean?,
    val consentStatusForPhone: Boolean?,
    val consentStatusForPost: Boolean?,
) : ConsentState()
