package jobs

import activatesim.ActivateSimInput
import activatesim.ActivateSimViewModel
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import app.logging.CsLogger
import app.sim.SimSource
import kotlinx.coroutines.flow.first
import app.account.CachedLeavingCostsA
import app.account.CachedLeavingCostsB
import app.cache.ExpiringCache.Companion.newUuid
import app.collect.PaymentsHistoryViewModel
import app.network.FailureResult
import app.network.SuccessResult
import app.purchases.PurchaseRepoBundle
import app.saving.options.BlockSimViewModel
import app.session2.PaymentsHistoryDependencies
import com.weltavik.engine.network.api.LeavingCostsDto
import com.weltavik.engine.network.api.PayGLeavingCostsDto
import com.weltavik.engine.network.api.PutSimStateDto
import com.weltavik.engine.payments.PaymentDto
import com.weltavik.engine.payments.PurchaseDto
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sim.SimRepository
import subscription.ServiceFlag
import subscription.SimRepos
import java.time.Instant
import java.util.Date

/**
 * Jobs of the line's SIM, its payment history and the costs of leaving. Their view models hold only
 * their state: the requests are made by R8-merged holders still off the list, so each test makes the
 * request its holder case makes, through the repository the graph gives the view model.
 */
@RunWith(RobolectricTestRunner::class)
class SimJobsTest {

    /** Payment & purchase history (#41): a pay-monthly line's payments and a PAYG line's purchases as the stand-in holds them. */
    @Test
    fun theHistoriesListWhatEachLinePaid() = JobsRun().use { run ->
        val day = Instant.parse("2026-01-02T10:00:00Z")
        run.account("sub-m", "monthly").payments += JSONObject().put("charge", 2500).put("date", day.toString()).put("paymentReceived", true).put("paymentMethod", "card")
        run.account("sub-g", "payg").payments += JSONObject().put("amount", 1000).put("description", "top-up").put("date", day.toString())
        val l = run.locator
        // As SwitchingProvider case 128 builds it (under the name paymentsummary.PaymentsSummaryViewModel); purchases from id 125.
        val model = PaymentsHistoryViewModel(l.paymentSummaryRepositoryProvider.get() as PaymentsHistoryDependencies, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        val payments = model.paymentsHistoryUseCase.paymentsHistoryRepo
        val purchases = (l.paymentReposProvider.get() as PurchaseRepoBundle).purchaseHistoryRepo

        assertEquals(SuccessResult(listOf(PaymentDto(2500, Date.from(day), true, "card"))),
            run.await { payments.clock.executeCall { payments.store.getPaymentHistory("sub-m", newUuid()) } })
        // As ActionDispatcher2 case 23 asks for it.
        assertEquals(SuccessResult(listOf(PurchaseDto(1000, "top-up", Date.from(day)))),
            run.await { purchases.requestExecutor.executeCall { purchases.api.getPaygHistory("sub-g", newUuid()) } })
    }

    /**
     * Activate SIM (#42), the screen's save (its view model, as SwitchingProvider case 0 builds it): the number of the SIM
     * sent to the line activates it; another number is the generic failure, not "already activated"; the SIM then in use is.
     * The fields take only up to 13 digits (FunctionReferenceAdapter 2/3): a 14th digit or a letter is not taken.
     */
    @Test
    fun theSimSentToTheLineIsActivatedByItsSerialNumber() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly").apply { newSim = "8944201000000000016" }
        val model = ActivateSimViewModel(run.locator.simRepositoryProvider.get() as SimRepository, run.scope, CsLogger(9), run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        fun activate(typed: String): ActivateSimInput {
            model.retry()
            model.onActivateYourSimUpdate(TextFieldValue(typed))
            model.onConfirmSimUpdate(TextFieldValue(typed))
            model.save()
            return run.await { model.state.first { (it as ActivateSimInput).status != SaveState.SaveInProgress } } as ActivateSimInput
        }

        model.retry()
        model.onActivateYourSimUpdate(TextFieldValue("1000000000016"))
        model.onActivateYourSimUpdate(TextFieldValue("10000000000167"))
        model.onConfirmSimUpdate(TextFieldValue("100000000001a"))
        assertEquals("1000000000016" to "", (model.state.value as ActivateSimInput).let { it.simNumber.text to it.confirmSimNumber.text })
        assertEquals(SaveState.SaveFailure to SimSource.GenericFail, activate("1000000000099").let { it.status to it.error })
        assertNull(line.sim)
        assertEquals(SaveState.SaveSuccess to SimSource.NA, activate("1000000000016").let { it.status to it.error })
        assertEquals("8944201000000000016", line.sim)
        assertEquals(SimSource.AlreadyActivated, activate("1000000000016").error)
    }

    /** Block SIM (#44): the line's SIM is blocked, then unblocked. */
    @Test
    fun theLinesSimIsBlockedAndUnblocked() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        // As SwitchingProvider case 16 builds it; the request as ActionTask case 11 makes it.
        val model = BlockSimViewModel(run.locator.savingReposProvider.get() as SimRepos, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val repo = model.blockSimUseCase.blockSimRepo
        fun block(flag: ServiceFlag) = run.await { repo.callHandler.executeCall { repo.api.updateSimState("sub-m", newUuid(), PutSimStateDto(flag.value)) } }

        assertEquals(SuccessResult(Unit), block(ServiceFlag.Enabled))
        assertTrue(line.simBlocked)
        assertEquals(SuccessResult(Unit), block(ServiceFlag.Disabled))
        assertFalse(line.simBlocked)
    }

    /** Leaving costs (#52): a pay-monthly line's rental and what it owes, a PAYG line's credit; the other type's request is refused. */
    @Test
    fun leavingCostsAreTheRentalAndWhatIsOwedOrTheCreditLeft() = JobsRun().use { run ->
        run.account("sub-m", "monthly", balance = 300)
        run.account("sub-g", "payg", balance = 700)
        val paym = run.locator.leavingCostsRepo.get() as CachedLeavingCostsA
        val payg = run.locator.payGLeavingCostsRepo.get() as CachedLeavingCostsB
        // The requests as ActionDispatcher2 cases 3 and 4 make them.
        fun costs(id: String) = run.await { paym.repository.executeCall { paym.service.fetchCosts(id, newUuid()) } }

        assertEquals(SuccessResult(LeavingCostsDto(1000, 300)), costs("sub-m"))
        assertEquals(SuccessResult(PayGLeavingCostsDto(700)), run.await { payg.repository.executeCall { payg.service.fetchCostDetails("sub-g", newUuid()) } })
        assertEquals(400, (costs("sub-g") as FailureResult).code)
    }
}
