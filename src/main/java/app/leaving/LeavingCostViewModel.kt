package app.leaving

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** The estimated-leaving-cost screen's view model: it logs the screen's clicks (`overdue.ActionLambda` 12). */
class LeavingCostViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics)
