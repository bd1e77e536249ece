package addons.selection

import analytics.bridge.AnalyticsBridge
import app.addons3.AddonsRepos as AddonsUseCase
import app.cache.UuidGenerator
import app.injection.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class AddonsViewModel(
    private val addonsUseCase: AddonsUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
    private val idGenerator: UuidGenerator,
) : BaseViewModel(scope, analytics) {

    /**
     * Starts as Uninitialized; collectors always get a current value because a StateFlow always
     * holds one.
     */
    val state = MutableStateFlow<AddonSelectionState>(Uninitialized)

    /** Clears a shown save error: the selected add-on's save goes back to not saving. */
    fun dismissWarning() {
        (state.value as? SelectedAddon)?.let { state.value = it.copy(saveState = app.injection.SaveState.NotSaving) }
    }
}
