package app.billing5

import account.api.SubscriptionsRepository
import allowance.AllowancesPayGRepository
import app.core2.MyWalletRepo
import app.payments.TopUpRepository
import app.payments2.PaymentsHandler
import app.network.AppCheckState
import app.network.EmptyState
import app.network.SuccessResult
import app.network.onSuccess
import app.payments2.BalanceTask
import app.payments2.checkoutFlow
import app.purchases.PurchaseHistoryRepository
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import plans2.PlanRepository

/**
 * Holds the repositories as one constructor argument. planRepo is a CurrentPlanRepository, while
 * availablePlanRepo is a PlanRepository, so they are not interchangeable.
 */
class Repositories(
    val subscriptionsRepo: SubscriptionsRepository,
    @JvmField val topUpRepo: TopUpRepository,
    val walletRepo: MyWalletRepo,
    @JvmField val planRepo: CurrentPlanRepository,
    @JvmField val availablePlanRepo: PlanRepository,
    val paymentsRepo: PaymentsHandler,
    @JvmField val purchaseHistoryRepo: PurchaseHistoryRepository,
    @JvmField val allowancesPayGRepo: AllowancesPayGRepository
) {
    /** Buys the plan [bundleId] from the subscription's balance: pending, then Unit on success (clearing the caches it changes, CacheClearLambda 1) or the failure. */
    @Suppress("UNCHECKED_CAST")
    fun resolveRenewalPlan(subscription: Subscription, bundleId: String): Flow<AppCheckState<*>> = flow {
        emit(EmptyState.INSTANCE)
        emit(paymentsRepo.repository.executeCall(BalanceTask(paymentsRepo, subscription, bundleId, 0) as () -> Call<Any?>)
            .onSuccess { (CacheClearLambda(this@Repositories, null, 1) as suspend (Unit) -> Unit)(Unit) }.map { SuccessResult(Unit) })
    }

    /** Starts a new-card checkout for the plan [bundleId] (app.payments2.checkoutFlow): pending, then the Checkout to pay at. */
    fun confirmAndPay(subscription: Subscription, bundleId: String, autoRenew: Boolean, saveCard: Boolean): Flow<AppCheckState<*>> = flow {
        checkoutFlow(paymentsRepo, subscription, bundleId, autoRenew, saveCard)
    }
}
