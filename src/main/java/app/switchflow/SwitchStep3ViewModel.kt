package app.switchflow

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Switch step 3's view model: it logs the screen and its clicks (ActionThunk 2/3). */
class SwitchStep3ViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics)
