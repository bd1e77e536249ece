package app.jobs

import android.content.Intent
import app.injection.StateUpdateCollector
import app.landing.LandingViewModel
import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import auth.AuthState
import auth.Tokens
import auth.exchangeCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import kotlin.coroutines.Continuation

/**
 * The landing screen's sign-in result (kind 5, the only kind launched): the identity provider's
 * answer in [data] is exchanged for tokens (exchangeCode), which are stored, and the session is
 * then authorised; the landing's login state follows each step (StateUpdateCollector kind 26).
 */
class ActivityResultTask(
    private val viewModel: LandingViewModel,
    private val data: Intent,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.authUseCase
        val response = AuthorizationResponse.fromIntent(data)
        val results = if (response == null) {
            // Cancelled or refused at the sign-in page: no code to exchange.
            flowOf(AuthorizationException.fromIntent(data)?.let { ErrorResult(it) } ?: FailureResult())
        } else callbackFlow<AppCheckState<*>> { exchangeCode(session.authRepo.authService, response) }
        results.collect { result ->
            if (result is SuccessResult<*>) {
                session.authRepo.encryptedStorage.restoreLogin(result.data as Tokens)
                session.loginState.value = AuthState.Authorised
            }
            // As StateUpdateCollector kind 26 sets it: a lost connection goes back to not saving, no warning.
            StateUpdateCollector(viewModel, 26).emit(result)
        }
    }
}
