package offers

import billing.BillingPlan
import catalog.CatalogOffer
import java.time.LocalDate
import purchases.PendingPurchase

/** An offer of an active subscription, with the purchase pending for it, if any. */
data class ActiveOffer(
    val name: String,
    val plan: BillingPlan?,
    val catalogOffer: CatalogOffer,
    val startDate: LocalDate,
    val gracePeriod: Long,
    val pendingPurchase: PendingPurchase?,
)

/** An offer of a subscription that has ended. */
data class InactiveOffer(val name: String, val details: String, val status: String, val endDate: LocalDate)
