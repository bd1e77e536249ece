package upgrade

import account.api.Subscriptions
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.Plan
import app.billing5.PlanRepository
import app.flows.flatMapLatestResult
import app.injection.BaseViewModel
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.UpgradeEligibilityReason
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import popup.UpgradeStateProvider

class UpgradeViewModel(
    private val subscriptionUseCase: SubscriptionsController,
    val plansUseCase: PlanRepository,
    val upgradeUseCase: UpgradeStateProvider,
    val deepLinkService: NodeTree,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Typed as LabelProvider so it can hold NoUpgradeState or a CanUpgrade; it starts as
     * NoUpgradeState.
     */
    val state = MutableStateFlow<LabelProvider>(NoUpgradeState)

    /**
     * The eligibility check the screen runs (UpgradeRefreshAction): the current line's plan and its
     * upgrade state as UpgradeStateProvider gives it (the popup's check: segment deal, price
     * increases, popup wait, possible date). An allowed upgrade shows the line's number and plan, the
     * segment's deal, the upgrade date, the price increase in effect then and the pending deep link;
     * otherwise the line's own eligibility (the server's reason, whose spelling UpgradeEligibilityReason
     * names, and the date an upgrade becomes possible). A failed load shows UpgradeError, a
     * pending one UpgradeLoading.
     */
    suspend fun checkUpgradeEligibility() {
        subscriptionUseCase.getSubscriptions().flatMapLatestResult { subscriptions ->
            val line = (subscriptions as Subscriptions).currentSubscription!!
            combine(plansUseCase.observeCurrentPlan(line), upgradeUseCase.observeUpgradeState(line)) { plan, upgrade ->
                when (val eligibility = (upgrade as? SuccessResult<*>)?.data) {
                    is popup.CanUpgrade -> if (plan !is SuccessResult<*>) plan else SuccessResult(
                        CanUpgrade(
                            line.mobileNumber, plan.data as Plan, eligibility.segmentData, eligibility.upgradeDate,
                            eligibility.priceIncreases.priceOn(eligibility.upgradeDate), deepLinkService.current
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
        }.collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> result.data as LabelProvider
                is FailureResult, is ErrorResult -> UpgradeError
                else -> UpgradeLoading
            }
        }
    }
}
