package app.save

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.save.SaveState as ServicesState
import app.save.ReadyState.instance as ServicesLoading
import app.services2.ManageServicesFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ServicesViewModel(
    private val servicesUseCase: ManageServicesFlows,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * The initial state is ServicesLoading, before any services are held.
     */
    @JvmField val state = MutableStateFlow<ServicesState>(ServicesLoading)
}
