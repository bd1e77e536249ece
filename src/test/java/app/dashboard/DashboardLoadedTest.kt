package app.dashboard

import account.api.ContractIncreaseType
import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Contract
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardLoadedTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> failed(): AppCheckState<T> = FailureResult() as AppCheckState<T>

    private fun day(offset: Long): LocalDate = LocalDate.now().plusDays(offset)

    private fun subscription(billingStart: LocalDate?, contractStart: LocalDate? = null) = testing.subscription(
        contract = contractStart?.let {
            val date = Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
            Contract(date, date, 12, ContractIncreaseType.None, null)
        },
        billingStartDate = billingStart,
    )

    private fun loaded(billingStart: LocalDate?, contractStart: LocalDate? = null) =
        Loaded(subscription = SuccessResult(subscription(billingStart, contractStart)))

    @Test
    fun alertsAndLoadingIgnoreTheBillBreakdownFlag() {
        assertTrue(Loaded().hasAnyActive())
        assertFalse(Loaded(billBreakdownEnabled = failed()).hasAnyAlert())
        assertTrue(Loaded(balanceStatus = failed()).hasAnyAlert())
        val allLoaded = Loaded(
            subscription = SuccessResult(subscription(null)),
            upcomingBill = failed(),
            balanceStatus = SuccessResult(null),
        )
        assertFalse(allLoaded.hasAnyActive())
        assertTrue(allLoaded.hasAnyAlert())
    }

    @Test
    fun billIsWithin30DaysOfBillingStartThroughDay29() {
        assertTrue(loaded(day(-29)).isBillWithin30Days())
        assertFalse(loaded(day(-30)).isBillWithin30Days())
        assertFalse(loaded(null).isBillWithin30Days())
        assertFalse(Loaded().isBillWithin30Days())
    }

    @Test
    fun billIsDueSoonForALateContractInItsFirst30Days() {
        // Billing started 50 days ago, the contract 45 days after it (5 days ago).
        assertTrue(loaded(day(-50), day(-5)).isBillDueSoon())
        // A contract starting 20 days after billing is not late.
        assertFalse(loaded(day(-50), day(-30)).isBillDueSoon())
        // A late contract that is already 30 days old.
        assertFalse(loaded(day(-80), day(-30)).isBillDueSoon())
        assertFalse(loaded(day(-50)).isBillDueSoon())
    }
}
