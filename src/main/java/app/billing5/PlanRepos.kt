package app.billing5

import account.api.SubscriptionsRepository
import app.core2.MyWalletRepo
import app.payments.TopUpRepository

/**
 * Only holds references to the repositories that are used together.
 */
class PlanRepos(
  val subscriptionsRepo: SubscriptionsRepository,
  val topUpRepo: TopUpRepository,
  val walletRepo: MyWalletRepo,
  val planRepo: CurrentPlanRepository
)
