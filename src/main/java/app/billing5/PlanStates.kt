package app.billing5

import androidx.datastore.preferences.protobuf.k1_2
import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import app.upgrades.UpgradePriceIncreases
import api.AvailablePlansData
import java.time.ZoneId
import java.util.Date

/**
 * The combine step of SubscriptionPlanFlow (the R8-merged CombineSuspend/PlanContentRenderer
 * modes 0 and 1): two successes make the screen's value, with the plan of the id taken from the
 * available plans and, in mode 0, their price rise (CPI, fixed-rise dates as the day's start here); no plan
 * of that id is a failure; otherwise the first state that is not a success is passed on.
 */
fun planStates(subscription: Subscription, mode: Int): suspend (AppCheckState<*>, AppCheckState<*>) -> AppCheckState<*> =
    { first, second ->
        k1_2.S(first, second) { firstData, secondData ->
            val available = (if (mode == 0) firstData else secondData) as AvailablePlansData
            val plan = available.plans.firstOrNull()
            when {
                plan == null -> FailureResult()
                mode == 0 -> SuccessResult(SubscriptionAndAvailablePlan(subscription.id, subscription.contract?.startDate, secondData as UpgradePriceIncreases, plan, available.isCpi,
                    available.fixedIncreases?.map { Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) }))
                else -> SuccessResult(SwitchPlanInfo(subscription.id, firstData as Plan, plan))
            }
        } as AppCheckState<*>
    }
