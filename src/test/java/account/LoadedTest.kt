package account

import app.network.FailureResult
import app.network.SuccessResult
import app.upgrades.ChurnModel
import app.upgrades.DealType
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncreases
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import popup.CanUpgrade
import popup.DontShow
import popup.ShowUpgrade
import java.util.Date

class LoadedTest {
    private val segment = Segment(true, "s1", "Deal", "Phone", "30", null, "100GB", "img", "deal", "all", ChurnModel.None, null, DealType.Handset, 24)
    private val upgrade = SuccessResult(CanUpgrade(Date(0), ShowUpgrade, segment, UpgradePriceIncreases(emptyList())))

    private fun loaded(upgradePopupShown: Boolean = false) = Loaded(
        subscription = SuccessResult<app.settings2.Subscription?>(null) as app.network.AppCheckState<app.settings2.Subscription>, banners = SuccessResult(null), allowances = SuccessResult(null),
        upgradeState = upgrade as app.network.AppCheckState<popup.PopupState>, addons = SuccessResult(null),
        balanceStatus = SuccessResult(null), upgradePopupShown = upgradePopupShown,
    )

    @Test
    fun upgradePopupOnlyOnceEverythingLoadedAndNotYetShown() {
        // Fresh state: every source is empty, so it is loading and offers no popup.
        val fresh = Loaded()
        assertTrue(fresh.isLoading())
        assertTrue(fresh.getDefaultSource() is DontShow)

        assertSame(ShowUpgrade, loaded().getDefaultSource())
        assertTrue(loaded(upgradePopupShown = true).getDefaultSource() is DontShow)
        // Still loading while the upgrade state is empty, even with the rest loaded.
        assertTrue(loaded().copy(upgradeState = Loaded().upgradeState).getDefaultSource() is DontShow)
    }

    @Test
    fun onlyCoreSourceFailuresAreDismissible() {
        assertFalse(loaded().isDismissible())
        assertFalse(loaded().copy(banners = FailureResult()).isDismissible())
        assertTrue(loaded().copy(balanceStatus = FailureResult()).isDismissible())
    }
}
