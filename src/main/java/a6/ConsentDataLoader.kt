package a6

import auth.SessionManager
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator of the API client (AppModule.provideRetrofit, ProviderFactory id 20): OkHttp calls
 * it only when a response asks for authentication (401). It refreshes the session's tokens and
 * repeats the request once with the new access token; with no tokens, or when the repeated request
 * is refused too, it gives up and the 401 reaches the caller. The session comes through the same
 * lazy provider as AuthInterceptor's, set after construction.
 */
class ConsentDataLoader : Authenticator {

    lateinit var authUseCaseProvider: Lazy<SessionManager>

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val session = authUseCaseProvider.get()
        val tokens = runBlocking {
            session.refreshToken()
            session.authRepo.encryptedStorage.loadTokens()
        } ?: return null
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${tokens.accessToken}")
            .build()
    }
}
