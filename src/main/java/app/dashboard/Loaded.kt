/*
 * Holds four separately loaded billing states and derives summary flags from them. The alert and
 * active checks look only at subscription, upcomingBill and balanceStatus, not
 * billBreakdownEnabled. The date checks read only the subscription and fall back to false when a
 * needed date is missing.
 */
package app.dashboard

import app.network.AppCheckState
import app.session.timeout.UpcomingBill as Bill
import app.billing.BalanceOwed as BalanceInfo
import app.network.EmptyState
import app.network.emptyState
import app.settings2.Subscription
import java.time.LocalDate
import java.time.ZoneId

data class Loaded(
    val subscription: AppCheckState<Subscription> = emptyState(),
    val upcomingBill: AppCheckState<Bill> = emptyState(),
    val billBreakdownEnabled: AppCheckState<Boolean> = emptyState(),
    val balanceStatus: AppCheckState<BalanceInfo?> = emptyState(),
) : BillingState() {

    override fun hasAnyAlert(): Boolean =
        subscription.isError || upcomingBill.isError || balanceStatus.isError

    override fun hasAnyActive(): Boolean =
        subscription is EmptyState || upcomingBill is EmptyState || balanceStatus is EmptyState

    override fun isBillWithin30Days(): Boolean {
        val billingStartDate = (subscription.value as Subscription?)?.billingStartDate ?: return false
        // If billing starts on day D, this holds through day D+29.
        return LocalDate.now().isBefore(billingStartDate.plusDays(30))
    }

    // True when the contract starts more than 30 days after billing started and is itself less than 30 days old
    override fun isBillDueSoon(): Boolean {
        // The contract start is mapped to a local date in the system default zone.
        val billStartDate =
            (subscription.value as Subscription?)?.contract?.startDate?.toInstant()?.atZone(ZoneId.systemDefault())
                ?.toLocalDate() ?: return false
        val billingStartDate = (subscription.value as Subscription?)?.billingStartDate ?: return false
        // Example: billing on day 0 and contract on day 40 give true through day 69.
        return billStartDate.isAfter(billingStartDate.plusDays(30)) && LocalDate.now()
            .isBefore(
                billStartDate.plusDays(30)
            )
    }
}
