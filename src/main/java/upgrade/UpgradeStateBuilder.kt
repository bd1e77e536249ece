package upgrade

import app.billing5.Plan
import app.network.SuccessResult
import app.settings2.Subscription
import app.settings2.UpgradeEligibilityReason
import app.subscription4.Node
import kotlin.coroutines.Continuation

/**
 * StateCollector 12's combine step: the line's current plan, its upgrade state and the pending deep
 * link make the upgrade state, as UpgradeViewModel.checkUpgradeEligibility makes it.
 */
class UpgradeStateBuilder(
    val viewModel: UpgradeViewModel,
    val subscription: Subscription,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(plan: Any?, upgrade: Any?, deepLink: Any?): Any? {
        val line = subscription
        return when (val eligibility = (upgrade as? SuccessResult<*>)?.data) {
            is popup.CanUpgrade -> if (plan !is SuccessResult<*>) plan else SuccessResult(
                CanUpgrade(
                    line.mobileNumber, plan.data as Plan, eligibility.segmentData, eligibility.upgradeDate,
                    eligibility.priceIncreases.priceOn(eligibility.upgradeDate), deepLink as Node?
                )
            )
            is popup.CanNotUpgrade -> SuccessResult(
                CanNotUpgrade(
                    line.mobileNumber, line.subscriptionType,
                    line.upgradeEligibility?.let { e -> UpgradeEligibilityReason.entries.firstOrNull { it.name == e.reason.value } },
                    line.upgradeEligibility?.upgradePossibleDate
                )
            )
            else -> upgrade
        }
    }
}
