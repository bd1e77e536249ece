/*
 * Loaded save status holding both consent choices; the JvmName keeps the property getter from
 * clashing with getSaveState.
 */
package app.valnofen

import app.injection.SaveState

data class Loaded(
    @get:JvmName("saveStateValue") val saveState: SaveState,
    val consentStatusForSms: Boolean,
    val consentStatusForEmail: Boolean
) : SaveStatus() {
    override fun getSaveState(): SaveState = saveState
}
