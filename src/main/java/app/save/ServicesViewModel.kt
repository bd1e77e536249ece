package app.save

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.save.SaveState as ServicesState
import app.save.ReadyState.instance as ServicesLoading
import app.services2.ManageServicesFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.services2.Services

class ServicesViewModel(
    private val servicesUseCase: ManageServicesFlows,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * The initial state is ServicesLoading, before any services are held.
     */
    @JvmField val state = MutableStateFlow<ServicesState>(ServicesLoading)

    /**
     * The manage-services screen's load: the current line's services (ManageServicesFlows.observeServices), held as
     * saved and as edited; Loading while nothing is read, ErrorState when it can't be. A new reading of the same
     * services (the line read again) keeps the edits made meanwhile.
     */
    suspend fun load() {
        servicesUseCase.observeServices().collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> (result.data as Services).let { read ->
                    (state.value as? LoadedServicesState)?.takeIf { it.savedServices == read } ?: LoadedServicesState(read, read, SaveState.NotSaving)
                }
                is EmptyState, is app.network.Loading -> state.value as? LoadedServicesState ?: ServicesLoading
                else -> ErrorState.instance
            }
        }
    }

    /** Saves the edited services (ManageServicesFlows.updateServices); once saved they are the saved ones. */
    fun save() {
        val loaded = state.value as? LoadedServicesState ?: return
        state.value = loaded.copy(saveState = SaveState.SaveInProgress)
        scope.launch {
            val result = servicesUseCase.updateServices(loaded.services)
            val current = state.value as? LoadedServicesState ?: loaded
            state.value = if (result is SuccessResult<*>) current.copy(savedServices = loaded.services, saveState = SaveState.SaveSuccess)
            else current.copy(saveState = SaveState.SaveFailure)
        }
    }
}
