package app.esim

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** The manage-eSIM screen's view model: it logs the screen's clicks (ActionThunk 11). */
class ManageEsimViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics)
