package app.addons2

import androidx.lifecycle.SavedStateHandle
import app.addons3.AddonsRepos
import app.injection.BaseViewModel
import app.navigation.destinations.AddonsScreenDestination
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AddonsViewModel(savedStateHandle: SavedStateHandle,
                      private val addonsUseCase: AddonsRepos,
                      scope: CoroutineScope,
                      analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Holds ErrorState until another state is set.
     */
    val uiState = MutableStateFlow<AddonsScope>(ErrorState)
    /**
     * Throws during construction if the saved state has no initial tab.
     */
    val initialTab: AddonsType = AddonsScreenDestination.extractInitialTab(savedStateHandle)
        ?: throw RuntimeException("'initialTab' argument is mandatory, but was not present!")

    /**
     * Null whenever the current state is not Loaded.
     */
    private val currentState: Loaded?
        get() = uiState.value as? Loaded
}
