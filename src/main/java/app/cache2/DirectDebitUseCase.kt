package app.cache2

import account.api.SubscriptionStore
import account.api.SubscriptionsRepository
import app.session.timeout.TimedSessionTaskAlt

/**
 * Direct-debit details for the view models that take it: the direct-debit repository, the
 * upcoming bills and the subscriptions, as ProviderFactory passes them (index 94).
 */
class DirectDebitUseCase(
    val directDebitRepo: TimedCacheEntry,
    val upcomingBillsRepo: TimedSessionTaskAlt,
    val subscriptionsRepo: SubscriptionsRepository,
) {
    /** The store SwitchedSuspendLambda 28 observes before [BillingSourceLambda] 1: the line's subscription id (guess). */
    val store: SubscriptionStore
        get() = object : SubscriptionStore {
            override fun observe() = subscriptionsRepo.observeSubscriptionId()
        }
}
