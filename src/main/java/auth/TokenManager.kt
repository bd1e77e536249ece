package auth

import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.onSuccess
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import authstorage.AuthRepository

class TokenManager(
    val encryptedStorage: AuthRepository,
    val authService: ConnectionService,
) {

    private val mutex = Mutex()

    suspend fun refreshIfNeeded(): AppCheckState<*> {
        // Read before taking the lock, so a refresh finished by another caller while this one
        // waited can be detected below.
        val checkToken = encryptedStorage.loadTokens()?.refreshToken

        mutex.withLock {

            // With no stored refresh token there is nothing to refresh.
            val refreshToken = encryptedStorage.loadTokens()?.refreshToken
                ?: return FailureResult()

            // The stored token changed while waiting for the lock, so no refresh is done
            if (checkToken != refreshToken){
                return SuccessResult(encryptedStorage.loadTokens()?.accessToken)
            }
            val state = authService.refreshToken(refreshToken).onSuccess {
                // A logout while the refresh was out took the refreshed token away: the answer is not written back.
                if (encryptedStorage.loadTokens()?.refreshToken == refreshToken) encryptedStorage.restoreLogin(it)
            }

            // Callers get the new access token (the downloads send it as the bearer); the tokens were stored above.
            return state.map { SuccessResult((it as Tokens).accessToken) }
        }
    }
}
