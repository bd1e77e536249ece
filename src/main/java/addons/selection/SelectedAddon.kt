/*
 * Holds the chosen add-on, an optional destination and the save state that getSaveStatus returns.
 */
package addons.selection

import app.billing5.AvailableAddon
import app.injection.SaveState

internal data class SelectedAddon(
    val addon: AvailableAddon,
    val destination: String?,
    val saveState: SaveState,
) : AddonSelectionState() {
    override fun getSaveStatus(): SaveState = saveState
}
