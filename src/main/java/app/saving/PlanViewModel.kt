package app.saving

import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.cache.UuidGenerator
import app.injection.BaseViewModel
import analytics.bridge.AnalyticsBridge
import app.navigation.destinations.NordaFenConfirmAddonScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

class PlanViewModel(
    savedStateHandle: SavedStateHandle,
    val nordaFenUseCase : NordaFenRepos,
    scope : CoroutineScope?,
    analytics: AnalyticsBridge,
    val idGenerator: UuidGenerator
) : BaseViewModel(scope, analytics)  {

    /**
     * Both values are read from the saved navigation arguments when the view model is constructed.
     */
    val addonCountry = NordaFenConfirmAddonScreenDestination.argsFrom(savedStateHandle).addonCountry
    val addonId = NordaFenConfirmAddonScreenDestination.argsFrom(savedStateHandle).addonId

    /**
     * Captured once at construction and never refreshed.
     */
    val createdDate = Date()
    /**
     * Null unless the current state is Loaded. As a getter it reads state on each access, so it is
     * safe to declare before state.
     */
    val loadedState get() = state.value as? Loaded
    val state = MutableStateFlow<SavingStatusBase>(SavedState.INSTANCE)
    /**
     * A read-only view of the same flow, so the UI cannot write to it.
     */
    val uiState: StateFlow<SavingStatusBase> = state
}
