package jobs

import account.api.ContractIncreaseType
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.cache2.DirectDebitUseCase
import app.payments3.FailedState
import app.payments3.PaymentDayState
import app.payments3.PendingState
import app.payments3.PriceIncreaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs whose view model loads what its screen shows: the price-increase notice (the status checker's load runs in StatusCheckerScreenJobTest). */
@RunWith(RobolectricTestRunner::class)
class LoadJobsTest {

    /** Price increase notice (#28): the contract's increase type, the CMS's increase in force when it started, and the Direct Debit's day. */
    @Test
    fun thePriceIncreaseShowsTheContractsIncreaseAndThePaymentDay() = JobsRun {
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray(listOf("2023-04-01" to 150, "2024-04-01" to 200, "2025-04-01" to 250).map { (day, price) ->
            JSONObject().put("price", price).put("effectiveDate", "${day}T00:00:00Z")
        }))
    }.use { run ->
        run.account("sub-m", "monthly").apply {
            directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "12-34-56").put("accountNumber", "12345678")
            paymentDay = 15
            contract = JSONObject().put("start", "2024-06-01T00:00:00Z").put("end", "2026-06-01T00:00:00Z").put("lengthInMonths", 24).put("increaseType", "fixed")
        }
        val l = run.locator
        // As SwitchingProvider case 37 builds it; ActionDispatcher case 14 launches its load in its scope.
        val model = PriceIncreaseViewModel(
            l.directDebitUseCaseProvider.get() as DirectDebitUseCase, l.subscriptionsControllerProvider.get() as SubscriptionsController,
            l.planRepositoryProvider.get() as PlanRepository, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val shown = run.await { model.scope.launch(block = model::DispatchingSuspendLambda); model.state.first { it != FailedState.INSTANCE && it != PendingState.INSTANCE } }
        assertEquals(PaymentDayState(15, ContractIncreaseType.Fixed, 200, false), shown)
    }
}
