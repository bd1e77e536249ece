package roaming

import analytics.bridge.AnalyticsBridge
import app.billing5.AvailableAddon
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** What the roaming add-ons screen shows: its content, loaded or not. */
data class RoamingAddonsUiState(val content: RoamingAddonsContent)

sealed class RoamingAddonsContent

/** The roaming add-ons offered, in the order shown (their position is the index logged on selection). */
data class LoadedRoamingAddons(val addons: List<AvailableAddon>) : RoamingAddonsContent()

/**
 * The roaming add-ons screen's view model: LambdaDispatch 15 reads its current state to log the
 * select_item of a chosen add-on.
 */
class RoamingAddonsViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null,
) : BaseViewModel(scope, analytics) {
    val uiState = MutableStateFlow<RoamingAddonsUiState?>(null)

    /** Null until a state is set. */
    fun currentState(): RoamingAddonsUiState? = uiState.value
}
