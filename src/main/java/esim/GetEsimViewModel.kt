package esim

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The get-eSIM screen's view model: `app.billing3.DispatchingAction` kind 14 tracks its screen
 * ("Sim and phone management - get esim"); nothing else of it is called.
 */
class GetEsimViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics)
