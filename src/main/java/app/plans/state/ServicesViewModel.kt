package app.plans.state

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.services2.ManageServicesFlows
import app.plans.state.ConnectionService as ServicesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ServicesViewModel(
    private val servicesUseCase: ManageServicesFlows,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Starts at RoamingPlaceholder until data arrives. state is the same MutableStateFlow, not a
     * read-only view, so writes through either name are shared.
     */
    val mutableState: MutableStateFlow<ServicesState> = MutableStateFlow(RoamingPlaceholder.instance)
    val state = mutableState
}
