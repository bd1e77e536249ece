package app.addons2

import androidx.lifecycle.SavedStateHandle
import app.addons3.AddonsRepos
import androidx.compose.ui.text.input.TextFieldValue
import app.injection.NavigatingViewModel
import app.navigation.destinations.AddonsScreenDestination
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.consent2.SuspendActions
import kotlinx.coroutines.coroutineScope

class AddonsViewModel(savedStateHandle: SavedStateHandle,
                      private val addonsUseCase: AddonsRepos,
                      scope: CoroutineScope?,
                      analytics: AnalyticsBridge
) : NavigatingViewModel<Unit>(scope, analytics) {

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

    /**
     * Asks the screen to go back: it sends through [events], which the screen (it holds the
     * EventBus) reads and pops for (AddonsClickAction 2).
     */
    suspend fun navigateBack() {
        events.send(Unit)
    }

    /** Shows [type]'s tab of a loaded screen and logs its screen view (the first commit's `c_2` 28). */
    fun onTabSelected(type: AddonsType) {
        val loaded = currentState ?: return
        uiState.value = loaded.copy(selectedTab = type)
        when (type) {
            AddonsType.UkAddons -> logScreenOnly("Plan - add-ons UK")
            AddonsType.RoamingAddons -> logScreenOnly("Plan - add-ons RoW")
        }
    }

    /** Replaces the roaming search text; ignored unless roaming add-ons are listed (`c_2` 29). */
    fun onRoamingSearchStringChanged(value: TextFieldValue) {
        val loaded = currentState ?: return
        val roamingAddons = loaded.roamingAddons as? NotEmpty ?: return
        uiState.value = loaded.copy(roamingAddons = NotEmpty(roamingAddons.addons, value))
    }

    /** The add-ons repositories, under the name SuspendActions case 19 reads. */
    internal val repository: AddonsRepos get() = addonsUseCase

    /**
     * The screen's load: the first commit's SuspendActions case 19 on this view model (AddonsFlowStep 0 into
     * StateUpdateCollector 3), in the caller's coroutine.
     */
    suspend fun load() {
        coroutineScope { SuspendActions(this@AddonsViewModel, 19).invoke(this) }
    }

    /** Selects the tab the screen was opened on (the route's `initialTab`). */
    fun onSelect() {
        onTabSelected(initialTab)
    }
}
