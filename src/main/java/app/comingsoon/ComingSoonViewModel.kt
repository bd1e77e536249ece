package app.comingsoon

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** The call-abroad coming-soon screen's view model: it only logs the screen's clicks (ActionThunk 7/8). */
class ComingSoonViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics)
