package app.billing5

import account.api.SubscriptionsRepository
import app.network.ErrorResult
import addons2.AllowancesPayMRepository as AllowancesRepository
import app.session.timeout.TimedSessionTaskAlt as UpcomingBillsRepository
import kotlinx.coroutines.flow.catch
import plans2.PlanRepository as AvailablePlansRepository
import app.settings2.Subscription
import app.upgrades.Fetcher
import kotlinx.coroutines.flow.Flow
import app.flows.flatMapLatestResult as flatMapLatest

/**
 * Facade over the repositories that provide plan data for the active subscription.
 *
 * @property currentPlanRepo           Repository for handling the subscription plan network request.
 * @property availablePlansRepo        Repository for handling the available plans request.
 * @property subscriptionsRepo         Repository for handling the subscriptions network request.
 * @property allowancesRepo            Repository for the allowances.
 * @property upcomingBillsRepo         Repository for the upcoming bills.
 * @property upgradePriceIncreasesRepo Repository for the upgrade price increases.
 */
class PlanRepository(
  val currentPlanRepo: CurrentPlanRepository,
  val availablePlansRepo: AvailablePlansRepository,
  val subscriptionsRepo: SubscriptionsRepository,
  val allowancesRepo: AllowancesRepository,
  val upcomingBillsRepo: UpcomingBillsRepository,
  val upgradePriceIncreasesRepo: Fetcher
) {

  /**
   * flatMapLatest cancels the plan flow of the previous subscription when a new one arrives, so
   * results for an old subscription stop.
   */
  fun observePlanById(planId: String): Flow<Any?> =
          subscriptionsRepo.currentSubscriptionFlow().flatMapLatest { subscription ->
            SubscriptionPlanFlow(this, planId, 0).run(subscription)
          }.catch { emit(ErrorResult(Exception(it))) }

  /**
   * Variant 0 hands the subscription id straight to availableSwitches. Each new id restarts the
   * lookup.
   */
  fun observeAvailableSwitches(): Flow<Any?> =
      subscriptionsRepo.observeSubscriptionId().flatMapLatest { subscriptionId ->
        SubscriptionIdFlow(this, 0).run(subscriptionId)
      }

  /**
   * Follows the active subscription and restarts the plan flow on every new emission.
   */
  fun observeActiveSubscriptionPlan(): Flow<Any?> =
      subscriptionsRepo.currentSubscriptionFlow().flatMapLatest { subscription ->
        SubscriptionIdFlow(this, 1).run(subscription)
      }

  /**
   * Reads the plan of the given subscription only and does not follow later subscription changes.
   */
  fun observeCurrentPlan(subscription: Subscription): Flow<Any?> =
          currentPlanRepo.observePlan(subscription)
}
