package account

import app.network.AppCheckState
import app.network.FailureResult
import app.settings2.Subscription
import app.network.SuccessResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import popup.DontShow
import popup.PopupState
import popup.ShowUpgrade

/** The home dashboard's loaded state: when it is still loading, when it can be dismissed, which upgrade popup it offers. */
class LoadedTest {

    private fun loaded(upgrade: PopupState = ShowUpgrade) = Loaded(
        subscription = SuccessResult<Subscription?>(null) as AppCheckState<Subscription>,
        banners = SuccessResult(1), allowances = SuccessResult(1), addons = SuccessResult(1), balanceStatus = SuccessResult(1),
        upgradeState = SuccessResult(upgrade),
    )

    @Test
    fun theUpgradePopupWaitsForTheSixSourcesAndIsOfferedOnce() {
        val fresh = Loaded()
        assertTrue(fresh.isLoading())
        assertTrue(fresh.getDefaultSource() is DontShow)
        // homeConfiguration, serviceMessages and deepLinkResult are not waited on.
        assertFalse(loaded().isLoading())
        assertEquals(ShowUpgrade, loaded().getDefaultSource())
        assertTrue(loaded().copy(upgradePopupShown = true).getDefaultSource() is DontShow)
    }

    @Test
    fun onlyAFailedSubscriptionAllowancesAddonsOrBalanceMakeItDismissible() {
        assertFalse(loaded().copy(banners = FailureResult(), homeConfiguration = FailureResult(), serviceMessages = FailureResult()).isDismissible())
        assertTrue(loaded().copy(subscription = FailureResult() as AppCheckState<Subscription>).isDismissible())
        assertTrue(loaded().copy(addons = FailureResult()).isDismissible())
        assertTrue(loaded().copy(balanceStatus = FailureResult()).isDismissible())
    }
}
