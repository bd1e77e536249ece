package subscriptions

import catalog.CatalogOffer
import java.time.Duration
import java.time.LocalDate

/** A subscription as loaded: active or ended. */
sealed interface SubscriptionResult

/** An active subscription: its catalog offer, its start date and its grace period. */
data class ActiveSubscription(val offer: CatalogOffer, val startDate: LocalDate, val gracePeriod: Duration) : SubscriptionResult

/** A subscription that has ended: its status and end date. */
data class EndedSubscription(val status: String, val endDate: LocalDate) : SubscriptionResult
