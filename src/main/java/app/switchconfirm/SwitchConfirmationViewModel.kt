package app.switchconfirm

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** The switch confirmation screen's view model: it logs the screen (ActionThunk 17). */
class SwitchConfirmationViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics)
