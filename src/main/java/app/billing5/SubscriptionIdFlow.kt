/*
 * Picks a flow by variant: variant 0 treats the argument as a subscription id and observes its
 * available switches; any other variant treats it as a subscription and observes its current plan.
 */
package app.billing5

import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow

class SubscriptionIdFlow(private val repository: PlanRepository, private val variant: Int) {
    fun run(arg: Any?): Flow<Any?> {
        when (variant) {
            0 -> {
                val subscriptionId = arg as String
                return repository.availablePlansRepo.availableSwitches(subscriptionId)
            }
            else -> {
                val subscription = arg as Subscription
                return repository.currentPlanRepo.observePlan(subscription)
            }
        }
    }
}
