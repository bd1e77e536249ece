package upgrade

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import popup.UpgradeStateProvider

class UpgradeViewModel(
    private val subscriptionUseCase: SubscriptionsController,
    private val plansUseCase: PlanRepository,
    private val upgradeUseCase: UpgradeStateProvider,
    private val deepLinkService: NodeTree,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Typed as LabelProvider so it can hold NoUpgradeState or a CanUpgrade; it starts as
     * NoUpgradeState.
     */
    val state = MutableStateFlow<LabelProvider>(NoUpgradeState)
}
