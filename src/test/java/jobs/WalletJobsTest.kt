package jobs

import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import analytics.bridge.AnalyticsBridge
import app.cache.ExpiringCache.Companion.newUuid
import app.cardui.LoadedSubscription
import app.cardui.SubscriptionsState
import app.cardui.SubscriptionsViewModel
import app.core2.MyWalletRepo
import app.core2.WalletDependencies
import app.injection.SaveState
import app.settings2.SubscriptionStatus
import app.network.ApiCallHandler
import app.network.SuccessResult
import com.weltavik.engine.payments.WalletDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet's job. The R8-merged holder that asks for the saved card (ActionDispatcher2) is off the
 * list, so the first test makes its requests through the wallet repository and the call handler the
 * graph gives (ProviderFactory 35); the second loads the wallet through its view model.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /** My wallet (#40): the card saved at a top-up is shown, and once removed the wallet holds none. */
    @Test
    fun theSavedCardIsShownAndRemoved() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg").apply { savedCard = "card-sub-g" }
        val wallet = run.locator.myWalletRepo.get() as MyWalletRepo
        val calls = run.locator.requestExecutor.get() as ApiCallHandler
        // As ActionDispatcher2 case 12 asks for it.
        fun saved() = run.await { calls.executeCall { wallet.walletApi.getWallet("sub-g", newUuid()) } }

        assertEquals(SuccessResult(WalletDto("card-sub-g")), saved())
        assertEquals(SuccessResult(Unit), run.await { calls.executeCall { wallet.walletApi.cancelCard("sub-g", newUuid()) } })
        assertNull(account.savedCard)
        assertEquals(SuccessResult(WalletDto(null)), saved())
    }

    /**
     * My wallet (#40) through its view model, as SwitchingProvider case 91 builds it: a suspended line
     * loads no wallet; an active one loads with its id and the wallet repository's card, the empty
     * wallet's (MyWalletRepo.observeWallet asks no API), whatever card the line has saved.
     */
    @Test
    fun theWalletLoadsForAnActiveLine() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg").apply { savedCard = "card-sub-g"; status = "suspended" }
        val l = run.locator
        fun loaded(): SubscriptionsState {
            val job = Job()
            val model = SubscriptionsViewModel(l.subscriptionsControllerProvider.get() as SubscriptionsController,
                l.walletDependenciesProvider.get() as WalletDependencies, CoroutineScope(job + Dispatchers.Unconfined), l.analyticsBridgeProvider.get() as AnalyticsBridge)
            model.refresh()
            run.await { job.children.forEach { it.join() } }
            return model.state.value
        }

        assertEquals(SubscriptionStatus.Suspended, run.currentSubscription()!!.subscriptionStatus)
        assertEquals(SubscriptionsState.Active, loaded())
        account.status = "active"
        (l.subscriptionsRepo.get() as SubscriptionsRepository).clear()
        assertEquals(LoadedSubscription("sub-g", app.core2.SavedCard("card-sub-g"), SaveState.NotSaving), loaded())
    }
}
