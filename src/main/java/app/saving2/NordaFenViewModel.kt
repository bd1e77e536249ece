package app.saving2

import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import app.navigation.destinations.NordaFenManageAddonDestination
import analytics.bridge.AnalyticsBridge
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class NordaFenViewModel(
    savedStateHandle: SavedStateHandle,
    val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    /**
     * All three values are read from the navigation arguments once, at construction, and never
     * change afterwards.
     */
    val addonId: String =
        NordaFenManageAddonDestination.fromSavedStateHandle(savedStateHandle).addonId
    val expiryDate: Date? =
        NordaFenManageAddonDestination.fromSavedStateHandle(savedStateHandle).expiryDate
    val renewalDate: Date? =
        NordaFenManageAddonDestination.fromSavedStateHandle(savedStateHandle).renewalDate

    /**
     * Starts as Loading until an add-on state is set. The state property exposes this same mutable
     * flow.
     */
    val mutableState = MutableStateFlow<SavingStatus>(SavingStatus.Loading)
    val state = mutableState
}
