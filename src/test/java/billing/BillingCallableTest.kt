package billing

import account.api.RecordingAnalytics
import app.payments.FakePayments
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.dialogs.PlanStateViewModel
import app.navigation.EventBus
import app.network.testApiCallHandler
import com.weltavik.engine.network.api.PaperBillingDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingCallableTest {

    @Test
    fun paperBillingChoiceIsSentForTheSubscriptionWithANewCorrelationIdEachTime() {
        val payments = FakePayments()
        val callable = BillingCallable(BillingSession(payments, testApiCallHandler()), "sub-1", true)

        callable.invoke()
        callable.invoke()

        assertEquals(listOf("sub-1", "sub-1"), payments.submitted.map { it.first })
        assertEquals(listOf(PaperBillingDto(true), PaperBillingDto(true)), payments.submitted.map { it.third })
        assertNotEquals(payments.submitted[0].second, payments.submitted[1].second)
    }

    @Test
    fun pacRequestOutcomeLogsItsEventAndLeavesTheScreen() {
        val analytics = RecordingAnalytics()
        val viewModel = PlanStateViewModel(CoroutineScope(Dispatchers.Unconfined), analytics)
        val pops = mutableListOf<Unit>()
        val navigator = object : NavController(ApplicationProvider.getApplicationContext()) {
            override fun popBackStack(): Boolean { pops += Unit; return true }
        }

        BillingCallable(true, viewModel, EventBus(navigator)).invoke()
        BillingCallable(false, viewModel, EventBus(navigator)).invoke()

        assertEquals(listOf("disc_request_PAC_success", "disc_pac_over_60_days"), analytics.events)
        assertEquals(2, pops.size)
    }
}
