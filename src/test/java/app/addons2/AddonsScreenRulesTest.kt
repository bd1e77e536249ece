package app.addons2

import app.billing5.ActiveAddon
import app.billing5.ActiveAddonType
import app.billing5.AddonType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-ons screen's rules: how an active add-on sorts. */
@RunWith(RobolectricTestRunner::class)
class AddonsScreenRulesTest {

    @Test
    fun onlyARecurringNordaFenAddonSortsAsRecurringAndOnlyNordaFenKeepsItsRenewalDate() {
        val expiry = Date(1_000L)
        val renewal = Date(2_000L)
        val nordaFen = ActiveAddon(ActiveAddonType.NordaFen, "nf-1", AddonType.International, "Call abroad", 100.0, 40.0, expiry, renewal, recurring = true)
        assertEquals(ActiveAddonSortKey(true, false, renewal, expiry), AddOnsScreens.mapToUiState(nordaFen))
        assertEquals(ActiveAddonSortKey(false, false, renewal, expiry), AddOnsScreens.mapToUiState(nordaFen.copy(recurring = false)))
        val single = nordaFen.copy(activeAddonType = ActiveAddonType.SINGLE_ACTIVE_ADDON, recurring = false)
        assertEquals(ActiveAddonSortKey(false, false, null, expiry), AddOnsScreens.mapToUiState(single))
    }
}
