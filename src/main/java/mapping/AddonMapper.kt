package mapping

import app.addons2.ActiveAddonSortKey
import app.billing5.ActiveAddon
import app.billing5.ActiveAddonType

/**
 * Maps an active add-on to the key its list is ordered by (OrderComparator kind 18). The same
 * mapping stands as the top-level `app.addons2.mapToUiState` in AddOnsScreens.kt (off the build):
 * recurring NordaFen add-ons first, and only NordaFen add-ons carry their renewal date.
 */
object AddonMapper {
    fun mapToUiState(addon: ActiveAddon): ActiveAddonSortKey = ActiveAddonSortKey(
        addon.activeAddonType == ActiveAddonType.NordaFen && addon.recurring,
        addon.isRecurringActive(),
        if (addon.activeAddonType == ActiveAddonType.NordaFen) addon.renewalDate else null,
        addon.expiryDate
    )
}
