package app.ui.screen

import account.api.RecordingAnalytics
import app.session.timeout.BillingDependencies
import app.session.timeout.ProRatedCharge
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProRataFeedbackLambdaTest {
    private val analytics = RecordingAnalytics()

    // The feedback paths never read the bills dependencies, so an empty instance stands in for them.
    private fun viewModel(): ProRataViewModel {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val deps = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, BillingDependencies::class.java) as BillingDependencies
        return ProRataViewModel(deps, CoroutineScope(Dispatchers.Unconfined), analytics)
    }

    private fun charge(amount: Long) = ProRatedCharge(LocalDate.of(2026, 1, 1), 10, 1000, 2000, 1500, amount)

    @Test
    fun explainerKindLogsCreditOrChargeScreen() {
        val vm = viewModel()
        ProRataFeedbackLambda(vm, 0).invoke(true)
        ProRataFeedbackLambda(vm, 0).invoke(false)
        assertEquals(listOf("Prorata credit explainer", "Prorata charge explainer"), analytics.screens)
    }

    @Test
    fun answerHidesTheQuestionAndLogsByRefundOrCharge() {
        val vm = viewModel()
        // Not loaded: nothing changes and nothing is logged.
        val initial = vm.uiState.value
        ProRataFeedbackLambda(vm, 1).invoke(true)
        assertSame(initial, vm.uiState.value)
        assertEquals(emptyList<String>(), analytics.events)

        // A negative amount is a refund and logs the credit labels.
        vm.uiState.value = ProRataLoaded(charge(-300), true)
        ProRataFeedbackLambda(vm, 1).invoke(true)
        assertFalse((vm.uiState.value as ProRataLoaded).showWasHelpfulQuestion)
        // Zero is no refund and logs the charge labels.
        vm.uiState.value = ProRataLoaded(charge(0), true)
        ProRataFeedbackLambda(vm, 1).invoke(false)
        assertFalse((vm.uiState.value as ProRataLoaded).showWasHelpfulQuestion)
        assertEquals(listOf("bills_prorata_credit_helpful_yes", "bills_prorata_charge_helpful_no"), analytics.events)
    }
}
