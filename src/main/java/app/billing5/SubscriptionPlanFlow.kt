/*
 * Chooses, by variant, the flow to observe for one plan id. Variant 0 observes the subscription's
 * current plan, variant 1 submits a plan change through PlanChangeCollector with its
 * Unit-on-success variant, and higher variants join plan flows with planStates for the
 * subscription. An argument of the wrong type fails its cast.
 */
package app.billing5

import app.network.AppCheckState
import app.upgrades.observePriceIncreases
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class SubscriptionPlanFlow(private val repository: PlanRepository, private val planId: String, private val variant: Int) {
    // Variants 1 takes a subscription id, all others take a subscription.
    fun run(arg: Any?): Flow<Any?> {
        when (variant) {
            0 -> {
                val subscription = arg as Subscription
                // The first commit's flow body here (an R8-merged suspend lambda, case 18) is not
                // in the code: read as the subscription's current plan.
                return repository.currentPlanRepo.observePlan(subscription)
            }
            1 -> {
                val subscriptionId = arg as String
                return flow {
                    PlanChangeCollector(repository.currentPlanRepo, subscriptionId, planId, 0).collect(this)
                }
            }
            2 -> {
                val subscription = arg as Subscription
                val availablePlan = repository.availablePlansRepo.observePlan(subscription.id, planId)
                // Variant 2 joins the available plan for planId, the upgrade price increases and
                // planStates called with 0.
                return combine(
                    availablePlan,
                    repository.upgradePriceIncreasesRepo.observePriceIncreases(),
                    planStates(subscription, 0)
                )
            }
            else -> {
                val subscription = arg as Subscription
                // The cast lets the current plan flow be combined with the available plan for
                // planId and planStates called with 1.
                return (repository.currentPlanRepo.observePlan(subscription) as Flow<AppCheckState<*>>).combine(repository.availablePlansRepo.observePlan(subscription.id, planId), planStates(subscription, 1))
            }
        }
    }
}
