package actions

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.consent5.PreferenceSubscriptionRepository
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PreferencesViewModel(savedStateHandle: SavedStateHandle, val useCase: PreferenceSubscriptionRepository, scope: CoroutineScope?, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

    /**
     * Read once at construction; a missing key throws, so the view model cannot be created without
     * it.
     */
    val subscriptionId: String = savedStateHandle["subscriptionId"] ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")

    /**
     * Stays ReadyLoadState until a PreferencesAction with a non-zero index stores Loaded.
     */
    val state: MutableStateFlow<UiState> = MutableStateFlow(ReadyLoadState.INSTANCE)
}
