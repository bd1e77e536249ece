/*
 * Backs the pro-rata screen. uiState starts as DisabledFeature.INSTANCE and is read and rewritten
 * by ProRataFeedbackLambda only while it holds ProRataLoaded. Analytics and the coroutine scope
 * come from BaseViewModel.
 */
package app.ui.screen

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.session.timeout.BillingDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.collect.SuspendingCollector

class ProRataViewModel(
    val billsUseCase: BillingDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * Typed as Feature so it can hold the disabled value or a ProRataLoaded.
     */
    val uiState = MutableStateFlow<Feature>(DisabledFeature.INSTANCE)

    /** The screen's load (ScreenLambda's "load" reference; ProRataRefAction kind 0 launches the same). */
    fun load() {
        scope.launch(block = SuspendingCollector(this, null, 7))
    }
}
