package jobs

import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.balance.EmptyBalanceState
import app.balance.LoadedBalanceState
import app.balance.PaymentsAction
import app.balance.PaymentsViewModel
import app.billing.BalanceOwedObserver
import app.cache2.DirectDebitUseCase
import app.injection.SaveState
import app.navigation3.DirectDebitViewModel as PaymentDayGateViewModel
import app.navigation3.LoadedState
import app.navigation3.PaymentAction
import app.navigation3.PrimaryDestination
import app.navigation3.SecondaryDestination
import app.navigation3.TertiaryDestination
import app.payments3.DaySelectedState
import app.payments3.DirectDebitViewModel
import app.payments3.NotSavingState
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/** Change payment date (#37); cancelling a plan (#54) has no view model or call in the first commit to run. */
@RunWith(RobolectricTestRunner::class)
class PaymentDateJobsTest {

    /** The change's gate and its date picker, as SwitchingProvider cases 34 and 36 build them. */
    private fun JobsRun.models(gateAnalytics: AnalyticsBridge? = null): Pair<PaymentDayGateViewModel, DirectDebitViewModel> {
        val useCase = locator.directDebitUseCaseProvider.get() as DirectDebitUseCase
        val analytics = locator.analyticsBridgeProvider.get() as AnalyticsBridge
        return PaymentDayGateViewModel(useCase, scope, gateAnalytics ?: analytics) to DirectDebitViewModel(useCase, scope, analytics)
    }

    /** The gate's load (PaymentAction 1), awaited until it has an answer. */
    private fun JobsRun.gate(model: PaymentDayGateViewModel): Any {
        model.state.value = TertiaryDestination
        PaymentAction(model, 1).invoke()
        return await { model.state.first { it != TertiaryDestination } }
    }

    /** Change payment date (#37): the day is moved to the picked one; then the change is barred for six months, and a second save refused. */
    @Test
    fun thePaymentDayIsMovedToThePickedDayAndThenBarred() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly").apply { directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "12-34-56").put("accountNumber", "12345678") }
        val gateAnalytics = RecordingAnalytics()
        val (gate, picker) = run.models(gateAnalytics)
        fun pickAndSave(day: Int) {
            picker.state.value = (picker.state.value as DaySelectedState).copy(daySelected = day)
            run.await { picker.BackgroundTaskLambda(run.scope) }
        }

        assertEquals(SecondaryDestination, run.gate(gate))
        // The gate's read of the Direct Debit is logged as StateUpdateCollector 25 logs it: on each read, whatever it allows.
        assertEquals(listOf("payment_direct_debit_date_change_failure"), gateAnalytics.events.distinct())
        run.await { picker.DispatchingSuspendLambda(run.scope) }
        assertEquals(DaySelectedState(1, 1, SaveState.NotSaving), picker.state.value)
        pickAndSave(15)
        assertEquals(DaySelectedState(15, 1, SaveState.SaveSuccess), picker.state.value)
        assertEquals(15, account.paymentDay)

        val barredUntil = (run.gate(gate) as LoadedState).nextDayAllowed.toInstant()
        assertTrue(barredUntil.isAfter(ZonedDateTime.now().plusMonths(6).minusDays(1).toInstant()))
        run.await { picker.DispatchingSuspendLambda(run.scope) }
        pickAndSave(20)
        assertEquals(DaySelectedState(20, 15, SaveState.SaveFailure), picker.state.value)
        assertEquals(15, account.paymentDay)
    }

    /** Change payment date (#37) with a balance owed: the payments screen's load (PaymentsAction 1) shows what is owed, which bars the change; a line owing nothing shows none. */
    @Test
    fun aBalanceOwedIsShownOnThePaymentsScreenAndNoneWhenNothingIsOwed() = JobsRun().use { run ->
        run.account("sub-m", "monthly", balance = 4000)
        run.account("sub-n", "monthly")
        val l = run.locator
        // As SwitchingProvider case 33 builds it.
        val payments = PaymentsViewModel(l.balanceOwedObserverProvider.get() as BalanceOwedObserver, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        PaymentsAction(payments, 1).invoke()
        assertEquals(LoadedBalanceState(4000), run.await { payments.state.first { it is LoadedBalanceState } })
        (l.subscriptionsControllerProvider.get() as SubscriptionsController).selectSubscription("sub-n")
        val nothingOwed = PaymentsViewModel(l.balanceOwedObserverProvider.get() as BalanceOwedObserver, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        PaymentsAction(nothingOwed, 1).invoke()
        assertEquals(EmptyBalanceState.INSTANCE, run.await { nothingOwed.state.first { it is EmptyBalanceState || it is LoadedBalanceState } })
    }

    /** Without a Direct Debit there is no day to change: the gate says so, and the picker saves nothing. */
    @Test
    fun withoutADirectDebitThereIsNothingToChange() = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val (gate, picker) = run.models()
        assertEquals(PrimaryDestination, run.gate(gate))
        run.await { picker.DispatchingSuspendLambda(run.scope) }
        assertEquals(NotSavingState.INSTANCE, picker.state.value)
        run.await { picker.BackgroundTaskLambda(run.scope) }
        assertEquals(NotSavingState.INSTANCE, picker.state.value)
        assertFalse(run.backend.received.any { it.startsWith("PUT") })
    }
}
