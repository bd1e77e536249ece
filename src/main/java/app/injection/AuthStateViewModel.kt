/*
 * Copies the session manager's login state into its own state flow, collecting on the injected
 * scope or else the view model's scope.
 */
package app.injection

import auth.AuthState
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuthStateViewModel(val authUseCase: SessionManager, scope: CoroutineScope?) : BaseViewModel(scope) {

    /**
     * Reads Unknown until the collector launched in init writes the first login state.
     */
    val state: MutableStateFlow<AuthState> = MutableStateFlow(AuthState.Unknown)

    init {
        this.scope.launch {
            authUseCase.loginState.collect { state.value = it }
        }
    }
}
