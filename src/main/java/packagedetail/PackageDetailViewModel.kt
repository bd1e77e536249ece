package packagedetail

import account.api.SubscriptionsController
import app.services2.SessionTimer
import remoteconfig.RemoteConfigHolder
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the package detail screen. Built by SwitchingProvider; the dependencies stay with this screen, scope and analytics go
 * to BaseViewModel.
 */
class PackageDetailViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val sessionTimer: SessionTimer,
    private val remoteConfig: RemoteConfigHolder,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
