package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.overdue.CollectStateCoroutine
import app.overdue.Loaded
import app.overdue.PaymentViewModel
import app.overdue.ShowCheckout
import app.payments2.Repositories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NearMissBJobsTest {

    /** Making a payment (#33): the screen loads the line, then paying opens the provider's checkout for the amount; nothing is paid yet. */
    @Test
    fun payingOpensACheckoutForTheAmountOfTheCurrentLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", balance = 4000)
        // As SwitchingProvider builds it, with the amount the make-payment screen passes.
        val model = with(run.locator) {
            PaymentViewModel(
                subscriptionsControllerProvider.get() as SubscriptionsController, paymentRepositoriesProvider.get() as Repositories,
                SavedStateHandle(mapOf("paymentAmount" to 2500L)), run.scope, analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        run.await { CollectStateCoroutine(1, model)() }
        assertEquals("sub-m", (model.stateFlow.value as Loaded).subscription.id)

        run.await { CollectStateCoroutine(0, model)() }
        val shown = model.stateFlow.value as ShowCheckout
        assertEquals(2500L, model.stateFlow.value.paymentAmount)
        assertTrue(shown.checkout.url.contains("/checkout/"))
        assertEquals(4000L, account.balance)
    }
}
