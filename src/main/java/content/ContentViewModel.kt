package content

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of a static content screen: the DI hub gives it only a scope and analytics, so the
 * screen's content comes with the screen itself.
 */
class ContentViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

    /** Called by the screen when it is shown; there is nothing to fetch. */
    fun load() {
    }
}
