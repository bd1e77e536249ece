package jobs

import accessibility.BillingViewModel
import accessibility.Loaded
import accessibility.NavigationAction
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.cache2.DirectDebitState
import app.cache2.DirectDebitUseCase
import app.payments.TopUpDependencies
import app.purchase.LoadedBalance
import app.purchase.SubscriptionViewModel
import app.purchase.TopUpClickAction
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Top up balance (#39): the top-up screen's load; and the payments screen's load (#31) that NavigationAction starts. */
@RunWith(RobolectricTestRunner::class)
class TopUpClickJobTest {

    @Test
    fun theTopUpScreenShowsTheLinesBalance() = JobsRun().use { run ->
        run.account("sub-g", "payg", balance = 750)
        val l = run.locator
        // As SwitchingProvider builds app.purchase.SubscriptionViewModel.
        val model = SubscriptionViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.topUpDependenciesProvider.get() as TopUpDependencies,
            run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        TopUpClickAction(model, 2).invoke()
        val shown = run.await { model.state.first { it is LoadedBalance } } as LoadedBalance
        assertEquals(750L, shown.balance)
        assertEquals("sub-g", shown.subscription?.id)
    }

    @Test
    fun thePaymentsScreenShowsTheDirectDebitAndWhatIsOwed() = JobsRun().use { run ->
        run.account("sub-m", "monthly", balance = 4000).directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "12-34-56").put("accountNumber", "12345678")
        val l = run.locator
        // As SwitchingProvider case 96 builds it.
        val model = BillingViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.directDebitUseCaseProvider.get() as DirectDebitUseCase,
            l.balanceOwedObserverProvider.get() as BalanceOwedObserver, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        NavigationAction(1, model).invoke()
        val shown = run.await { model.state.first { it is Loaded } } as Loaded
        assertEquals(4000L, shown.overdueBalance)
        assertEquals("J Doe", (shown.paymentInfo.directDebit as DirectDebitState).accountName)
    }
}
