package activation

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The activation-in-progress screen's view model: `app.billing3.DispatchingAction` kind 6 tracks its
 * screen ("Sim and phone management - activation in progress"); nothing else of it is called.
 */
class ActivationProgressViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics)
