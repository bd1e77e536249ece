package app.addons

import addons.AddonsLoading
import addons.AddonsUiState
import app.injection.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The minutes add-ons screen's view model (`ComposeScreens.MinutesAddonsScreen`). The first commit
 * holds no load for this list, so the state stays [AddonsLoading] until something sets it; retry
 * goes back to loading.
 */
class AddonsViewModel : BaseViewModel() {
    val uiState = MutableStateFlow<AddonsUiState>(AddonsLoading)

    fun retry() {
        uiState.value = AddonsLoading
    }
}
