package questions

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Call Abroad questions screen's view model: `app.billing3.DispatchingAction`'s last case tracks
 * its screen ("Plan - Call Abroad questions"); nothing else of it is called.
 */
class CallAbroadQuestionsViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics)
