package app.dashboard2

import account.api.SubscriptionsController
import allowance.AllowancesHolder
import analytics.bridge.AnalyticsBridge as AnalyticsTracker
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.payments.TopUpDependencies
import app.service.RemoteConfigSource
import app.tracking.EventTracker as ProductAnalyticsTracker
import app.upgrades.CmsRepositories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * coroutineScope and analytics go to BaseViewModel rather than being kept as properties here.
 */
class DashboardViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val topUpUseCase: TopUpDependencies,
    plansUseCase: PlanRepository,
    val cmsUseCase: CmsRepositories,
    val allowancesUseCase: AllowancesHolder,
    val productAnalytics: ProductAnalyticsTracker,
    val serviceMessageUseCase: RemoteConfigSource,
    coroutineScope: CoroutineScope,
    analytics: AnalyticsTracker
) : BaseViewModel(coroutineScope, analytics) {
    /**
     * Observers see DisabledFeatureGate until a new gate is assigned.
     */
    val state: MutableStateFlow<FeatureGate> = MutableStateFlow(DisabledFeatureGate.INSTANCE)
}
