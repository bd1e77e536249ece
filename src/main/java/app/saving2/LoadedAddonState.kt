/*
 * Holds a loaded add-on with its auto-renew flag and optional dates, and reports its save state as
 * its status.
 */
package app.saving2

import app.billing5.ActiveNordaFenAddon
import app.injection.SaveState
import java.util.Date

data class LoadedAddonState(
    val addon: ActiveNordaFenAddon,
    val autoRenewEnabled: Boolean,
    val expiryDate: Date?,
    val renewalDate: Date?,
    val saveState: SaveState
) : SavingStatus() {
    override fun getStatus(): SaveState = saveState
}
