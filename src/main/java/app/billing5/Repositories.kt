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
    val topUpRepo: TopUpRepository,
    val walletRepo: MyWalletRepo,
    val planRepo: CurrentPlanRepository,
    val availablePlanRepo: PlanRepository,
    val paymentsRepo: PaymentsHandler,
    val purchaseHistoryRepo: PurchaseHistoryRepository,
    val allowancesPayGRepo: AllowancesPayGRepository
)
