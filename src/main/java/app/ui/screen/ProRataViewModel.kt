package app.ui.screen

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.session.timeout.BillingDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ProRataViewModel(
    val billsUseCase: BillingDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * Starts as DisabledFeature. Feedback handling does nothing until a ProRataLoaded is stored
     * here.
     */
    val uiState = MutableStateFlow<Feature>(DisabledFeature.INSTANCE)
}
