package content

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of a static content screen: the DI hub gives it only a scope and analytics, so the
 * screen's content comes with the screen itself.
 */
class ContentViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

    /**
     * The PayG cost-of-leaving screen's credit state (`SideSheetEdgeHelper.CostOfLeavingScreen`, whose
     * view model this is: AccountActionsLambda 2 casts it here), as `StateCollector` 9 sets it from the
     * leaving costs (guess: that collector's `CreditViewModel` is this class). Loading until set.
     */
    val state = MutableStateFlow<ul.CreditState>(ul.Loading.INSTANCE)

    /** Called by the screen when it is shown; there is nothing to fetch. */
    fun load() {
    }
}
