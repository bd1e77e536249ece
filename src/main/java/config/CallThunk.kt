package config

import app.addons3.AddonCacheTask
import app.addons3.PurchaseRefreshTask
import app.billing.ConfigRequest
import app.billing4.BillCapMonitor
import app.billing5.CurrentPlanRepository
import app.cache.ExpiringCache
import app.cache2.TimedCacheEntry
import app.session2.SessionCapMonitor
import app.settings2.Subscription
import billing.BillingSession
import retrofit2.Call

/**
 * The request thunks that SuspendWorker hands to ApiCallHandler.executeCall (an R8-merged
 * `() -> Call` class; [id] picks the case): each builds the receiver's unexecuted call for the
 * subscription in [argument], with a fresh correlation id, as the repositories' own fetches do.
 * Written with the cases SuspendWorker passes whose read the receiver's service holds. The reads of cases 4 and 15 are
 * the paper-billing and bill-cap PUTs' resources read back (paths guessed alike).
 */
class CallThunk(private val id: Int, private val receiver: Any?, private val argument: Any?) : () -> Call<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Call<Any?> = when (id) {
        // The pay-monthly balance status (SuspendWorker case 7), as BalanceStatusFetch.
        0 -> (receiver as ConfigRequest).settings.getBalanceStatus(argument as String, ExpiringCache.newUuid())
        // The paper-billing choice (SuspendWorker case 8) and the bill cap (case 9).
        4 -> (receiver as BillingSession).client.getPaperBilling(argument as String, ExpiringCache.newUuid())
        15 -> (receiver as BillCapMonitor).repository.getBillCap(argument as String, ExpiringCache.newUuid())
        // The pay-monthly payments history (SuspendWorker case 10).
        16 -> (receiver as SessionCapMonitor).store.getPaymentHistory(argument as String, ExpiringCache.newUuid())
        // The Direct Debit details (SuspendWorker case 11), as DirectDebitFetch.
        23 -> (receiver as TimedCacheEntry).keyStore.getDirectDebit(argument as String, ExpiringCache.newUuid())
        // The line's current plan (SuspendWorker case 12), as CurrentPlanRepository.observePlan.
        24 -> (receiver as CurrentPlanRepository).dataSource.getCurrentPlan((argument as Subscription).id, ExpiringCache.newUuid())
        // The add-ons the line can buy (SuspendWorker case 14; the graph's addonsRepo).
        28 -> (receiver as AddonCacheTask).store.getAvailableAddons(argument as String, ExpiringCache.newUuid())
        // The line's current add-ons (SuspendWorker case 15; the graph's currentAddonsRepo).
        29 -> (receiver as PurchaseRefreshTask).store.getCurrentAddons(argument as String, ExpiringCache.newUuid())
        // The line's previous bills (SuspendWorker case 13; the graph's previousBillsRepo).
        27 -> (receiver as app.billing6.ExpiringConfigTask).store.getPreviousBills(argument as String, ExpiringCache.newUuid())
        else -> throw IllegalStateException("CallThunk case $id is not written")
    } as Call<Any?>
}
