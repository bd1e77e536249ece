/*
 * Holds one add-on already on an account, with its total and remaining amount and optional expiry,
 * renewal date and price.
 */
package app.billing5

import selbemex.EsimScreens
import java.util.Date

data class ActiveAddon(
    val activeAddonType: ActiveAddonType,
    val id: String,
    val addonType: AddonType,
    val name: String,
    val amount: Double,
    val amountRemaining: Double,
    val expiryDate: Date? = null,
    val renewalDate: Date? = null,
    val recurring: Boolean = false,
    val price: Long? = null
) : EsimScreens() {

    /**
     * True only when all three hold: the type is SINGLE_ACTIVE_ADDON, recurring is set and an
     * expiry date exists; a recurring add-on with a null expiry gives false.
     */
    fun isRecurringActive() =
            activeAddonType == ActiveAddonType.SINGLE_ACTIVE_ADDON && recurring && expiryDate != null
}
