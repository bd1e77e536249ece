package app.addons2

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.addons3.AddonsRepos
import app.billing5.ActiveAddon
import app.billing5.ActiveAddonType
import app.billing5.AddonType
import app.config2.ConverterRegistry
import java.util.Date
import jobs.JobsRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-ons screen's rules: how an active add-on sorts, and the tab the view model opens on. */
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

    @Test
    fun theViewModelOpensOnTheRoutesTabAndFailsWithoutOne() = JobsRun().use { run ->
        val repos = run.locator.addonsReposProvider.get() as AddonsRepos
        val analytics = run.locator.analyticsBridgeProvider.get() as AnalyticsBridge
        val handle = SavedStateHandle()
        ConverterRegistry.sdkConverter.put(handle, "initialTab", AddonsType.RoamingAddons)
        assertEquals(AddonsType.RoamingAddons, AddonsViewModel(handle, repos, run.scope, analytics).initialTab)
        val missing = assertThrows(RuntimeException::class.java) {
            AddonsViewModel(SavedStateHandle(), repos, run.scope, analytics)
        }
        assertEquals("'initialTab' argument is mandatory, but was not present!", missing.message)
    }
}
