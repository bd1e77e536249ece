package app.billing5

import androidx.datastore.preferences.protobuf.k1_2
import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import app.upgrades.UpgradePriceIncreases
import plans2.AvailablePlan

/**
 * The combine step of SubscriptionPlanFlow (the R8-merged CombineSuspend/PlanContentRenderer
 * modes 0 and 1): two successes make the screen's value, with the plan of the id taken from the
 * available plans (they carry no price disclaimer or fixed-price dates; no plan of that id is a
 * failure); otherwise the first state that is not a success is passed on.
 */
fun planStates(subscription: Subscription, mode: Int): suspend (AppCheckState<*>, AppCheckState<*>) -> AppCheckState<*> =
    { first, second ->
        k1_2.S(first, second) { firstData, secondData ->
            @Suppress("UNCHECKED_CAST")
            val plan = ((if (mode == 0) firstData else secondData) as List<AvailablePlan>).firstOrNull()
            when {
                plan == null -> FailureResult()
                mode == 0 -> SuccessResult(SubscriptionAndAvailablePlan(subscription.id, subscription.contract?.startDate, secondData as UpgradePriceIncreases, plan, false, null))
                else -> SuccessResult(SwitchPlanInfo(subscription.id, firstData as Plan, plan))
            }
        } as AppCheckState<*>
    }
