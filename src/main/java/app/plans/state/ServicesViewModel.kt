package app.plans.state

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.services2.ManageServicesFlows
import app.plans.state.ConnectionService as ServicesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.services2.Services
import app.ui5.ContentError
import app.ui5.LoadingState.Loading as ContentLoading
import subscription.ServiceFlag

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

    /**
     * The enable-roaming screen's load: the current line's services (ManageServicesFlows.observeServices); Loading
     * while nothing is read, Loading(ContentError) when they can't be. A reading keeps the save state held.
     */
    suspend fun load() {
        servicesUseCase.observeServices().collect { result ->
            mutableState.value = when (result) {
                is SuccessResult<*> -> LoadedState(result.data as Services, (mutableState.value as? LoadedState)?.saveState ?: SaveState.NotSaving)
                is EmptyState, is app.network.Loading -> mutableState.value as? LoadedState ?: LoadingState(ContentLoading)
                else -> LoadingState(ContentError)
            }
        }
    }

    /** Saves the line's services with roaming on (ManageServicesFlows.updateServices); a refused save is SaveFailure. */
    fun enableRoaming() {
        val loaded = mutableState.value as? LoadedState ?: return
        val services = loaded.services.copy(roaming = ServiceFlag.Enabled)
        mutableState.value = loaded.copy(saveState = SaveState.SaveInProgress)
        scope.launch {
            val result = servicesUseCase.updateServices(services)
            mutableState.value = if (result is SuccessResult<*>) LoadedState(services, SaveState.SaveSuccess)
            else loaded.copy(saveState = SaveState.SaveFailure)
        }
    }

    /** Takes down the refused save's warning. */
    fun dismissWarning() {
        val loaded = mutableState.value as? LoadedState ?: return
        mutableState.value = loaded.copy(saveState = SaveState.NotSaving)
    }
}
