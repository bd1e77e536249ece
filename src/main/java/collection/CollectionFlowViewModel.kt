package collection

import android.os.Bundle
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model that ActionReference binds to launch its load in [scope] (app.purchase.ScreenLambda kind 4
 * binds it as the premium screen's, ActionReference 5); [onEvent] passes the web view's events on to analytics.
 */
class CollectionFlowViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics) {
    fun onEvent(name: String, parameters: Bundle = Bundle()): Unit? = logEvent(name, parameters)
}
