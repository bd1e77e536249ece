package app.consent2

import app.consent.state.ConsentUiState
import app.ui5.LoadingState

/** First state of the consent subscription screen: like every screen, it starts loading. */
object CrashHandler {
    val initialState: ConsentUiState = Loading(LoadingState.Loading)

    /** The state a reload puts back (consent `DefaultStateViewModel.setLoadingState`). */
    val loadingState: ConsentUiState = Loading(LoadingState.Loading)
}
