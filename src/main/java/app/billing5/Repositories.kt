package app.billing5

import account.api.SubscriptionsRepository
import allowance.AllowancesPayGRepository
import app.core2.MyWalletRepo
import app.payments.TopUpRepository
import app.payments2.PaymentsHandler
import app.purchases.PurchaseHistoryRepository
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
)
