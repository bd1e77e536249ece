package app.billing5

import account.api.SubscriptionsRepository
import app.core2.MyWalletRepo
import app.network.AppCheckState
import app.payments.TopUpRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only holds references to the repositories that are used together.
 */
class PlanRepos(
  val subscriptionsRepo: SubscriptionsRepository,
  val topUpRepo: TopUpRepository,
  val walletRepo: MyWalletRepo,
  val planRepo: CurrentPlanRepository
) {
    /** Turns auto-renew on for the plan: pending, then a checkout URL to pay at (or the failure). */
    fun enableAutoRenew(subscriptionId: String, planId: String): Flow<AppCheckState<*>?> = flow {
        PlanChangeCollector(planRepo, subscriptionId, planId, 1).collect(this)
    }
}
