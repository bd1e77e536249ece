package simsubscriptions

import app.service.RemoteConfigSource
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the SIM subscriptions screen. Built by SwitchingProvider; the dependencies stay with this screen, scope and analytics go
 * to BaseViewModel.
 */
class SimSubscriptionsViewModel(
    private val remoteConfig: RemoteConfigSource,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
