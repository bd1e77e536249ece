/*
 * Turns one value from a request into a result tied to the stored subscription. variant chooses
 * both the expected input type and the shape of the output. Every branch except variant 3 casts
 * p1, combines it with subscription or some of its fields in a holder, and wraps that holder in
 * SuccessResult. Variant 3 instead builds a plan from a current-plan DTO and returns it unwrapped,
 * possibly null. The object holds no state beyond its two properties, so one instance can be
 * called repeatedly.
 */
package app.request

import account.api.SubscriptionType
import addonlist.SubscriptionAddons
import app.billing.TimeoutPolicy
import app.billing5.DefaultInstance
import app.billing5.NextPlan
import app.billing5.PayGPlan
import app.billing5.PayMPlan
import app.billing5.Plan
import app.network.SuccessResult
import app.payments.TopUpDashboard
import app.purchase.LoadedBalance
import app.settings2.Subscription
import app.sim.ui.MarketingPreference
import com.weltavik.engine.network.api.CurrentPlanDto
import app.dashboard.Disconnected
import kotlin.NoWhenBranchMatchedException as BranchError
import popup.UpgradeInfo
import preferences.SubscriptionPreferences
import subscription.ServiceFlag
import subscription.SubscriptionAndSimState
import upgrade2.Loaded as UpgradeLoaded

/**
 * variant is fixed at construction. Values 0 to 7 have their own branches, and any other value,
 * negatives included, treats p1 as UpgradeInfo.
 */
class PlanMapper(val subscription: Subscription, val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val preferences = p1 as MarketingPreference
                val preferences2 = SubscriptionMarketingPreferences(subscription, preferences)
                val success: SuccessResult<*> = SuccessResult(preferences2)
                return success
            }
            // Variants 1 and 7 both cast p1 to Long, so a boxed Int fails here. They build
            // different holders from it.
            1 -> {
                val customerFundsResponse = p1 as Long
                val dashboard = TopUpDashboard(subscription, customerFundsResponse)
                val success: SuccessResult<*> = SuccessResult(dashboard)
                return success
            }
            2 -> {
                val timeoutPolicy = p1 as TimeoutPolicy
                // Each part is wrapped in SuccessResult on its own and then wrapped again as a
                // whole, so the outer result holds two parts that are already successful.
                val disconnected =
                    Disconnected(SuccessResult(subscription), SuccessResult(timeoutPolicy))
                val success: SuccessResult<*> = SuccessResult(disconnected)
                return success
            }
            // Returns a Plan or null, never a SuccessResult. AsYouGo with no plan data gives the
            // default plan. Data with ordinal 0 gives a monthly plan. Data with ordinal 1 and
            // pay-as-you-go details gives that plan. Ordinal 1 without those details, or no data
            // for any type other than AsYouGo, gives null. Data with any higher ordinal throws.
            3 -> {
                val currentPlanDto = p1 as CurrentPlanDto
                val subscriptionType = subscription.subscriptionType
                val data = currentPlanDto.currentPlan
                val plan: Plan?
                // Pay-as-you-go subscriptions without plan data map to the default plan.
                if (subscriptionType == SubscriptionType.AsYouGo && data == null) {
                    plan = DefaultInstance.INSTANCE
                } else {
                    // monthlyPlan stays null unless ordinal 0 fills it, so it also supplies the
                    // null result for the fall-through cases.
                    var monthlyPlan: PayMPlan? = null
                    if (data != null) {
                        // The match is on ordinal, so it depends on the declaration order of
                        // SubscriptionType's constants. An ordinal of 2 or more, with data
                        // present, reaches the else and throws NoWhenBranchMatchedException.
                        when (subscriptionType.ordinal) {
                            0 -> monthlyPlan = PayMPlan(
                                data.planId,
                                data.startDate,
                                data.endDate,
                                data.callAllowance,
                                data.textAllowance,
                                data.dataAllowance,
                                data.price,
                            )
                            1 -> {
                                val payG = data.payGData
                                if (payG != null) {
                                    // The next plan is optional. When present, its start date,
                                    // allowances and price are copied into a NextPlan; otherwise
                                    // that argument is null.
                                    val next = payG.nextPlan
                                    // This returns at once and skips the assignment below. When
                                    // payGData is null, nothing returns here and the result falls
                                    // through as null.
                                    return PayGPlan(
                                        data.planId,
                                        data.startDate,
                                        data.endDate,
                                        data.callAllowance,
                                        data.textAllowance,
                                        data.dataAllowance,
                                        data.price,
                                        payG.willAutoRenew,
                                        if (next != null) {
                                            NextPlan(next.startDate, next.callAllowance, next.textAllowance, next.dataAllowance, next.price)
                                        } else {
                                            null
                                        },
                                    )
                                }
                            }
                            else -> throw BranchError()
                        }
                    }
                    // Reached for ordinal 0, for ordinal 1 without payGData, and when data is null
                    // but the type is not AsYouGo. In the last two cases plan is null.
                    plan = monthlyPlan
                }
                return plan
            }
            4 -> {
                val addons = p1 as List<*>
                val dashboard = SubscriptionAddons(addons, subscription)
                val success: SuccessResult<*> = SuccessResult(dashboard)
                return success
            }
            5 -> {
                val subscriptionPreferencesDto = p1 as List<*>
                val dashboard = SubscriptionPreferences(subscriptionPreferencesDto, subscription)
                val success: SuccessResult<*> = SuccessResult(dashboard)
                return success
            }
            6 -> {
                val newState = p1 as ServiceFlag
                // Only the id and mobile number are copied from subscription, not the whole
                // object.
                val newState2 =
                    SubscriptionAndSimState(subscription.id, subscription.mobileNumber, newState)
                val success: SuccessResult<*> = SuccessResult(newState2)
                return success
            }
            7 -> {
                val customerFundsResponse = p1 as Long
                val funds = LoadedBalance(customerFundsResponse, subscription)
                val result = SuccessResult(funds)
                return result
            }
            else -> {
                val upgradeInfo = p1 as UpgradeInfo
                val loaded = UpgradeLoaded(subscription, upgradeInfo)
                val result = SuccessResult(loaded)
                return result
            }
        }
    }
}
