package app.consent7

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.injection.SaveState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.Loaded as ConsentLoaded

abstract class PreferencesViewModel(
    val elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    abstract val screenName: String

    val state = MutableStateFlow<Any>(NotSavingState.INSTANCE)

    fun resetSaveState() {
        // Loaded answers are kept with the save state set to not saving; any other state becomes a
        // not-saving ConsentLoaded whose other fields are null.
        state.value = saveState?.copy(saveState = SaveState.NotSaving) ?: ConsentLoaded(SaveState.NotSaving, null, null)
    }

    /**
     * Null while the state is anything other than ConsentLoaded, such as the initial state.
     */
    val saveState: ConsentLoaded?
        get() = state.value as? ConsentLoaded
}
