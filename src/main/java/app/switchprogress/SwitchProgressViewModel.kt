package app.switchprogress

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** The switch-in-progress screen's view model: it logs the screen (ActionThunk 25). */
class SwitchProgressViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics)
