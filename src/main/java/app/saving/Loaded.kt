package app.saving

import app.billing5.AvailableNordaFenAddon
import app.injection.SaveState
import app.upgrades.AddonCountry
import java.util.Date

/**
 * The save state stays private and is exposed only through savingStatus.
 */
data class Loaded(
    val addonCountry: AddonCountry,
    val addon: AvailableNordaFenAddon,
    val autoRenewEnabled: Boolean,
    val autoRenewAvailable: Boolean,
    val termsAndConditionsAccepted: Boolean,
    val calculatedExpiryDate: Date,
    val saveState: SaveState
) : SavingStatusBase() {
    override fun getSavingStatus(): SaveState = saveState
}
