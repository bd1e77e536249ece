package a6

import app.network.authHeaderCoroutine
import auth.SessionManager
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator of the API client (AppModule.provideRetrofit, ProviderFactory id 20): OkHttp calls
 * it only when a response asks for authentication (401). Its work is app/network's
 * authHeaderCoroutine (a refreshed bearer on the request, or null to give up). The session comes
 * through the same lazy provider as AuthInterceptor's, set after construction.
 */
class ConsentDataLoader : Authenticator {

    lateinit var authUseCaseProvider: Lazy<SessionManager>

    /** The name authHeaderCoroutine reads the provider under. */
    val sessionStorage: Lazy<SessionManager> get() = authUseCaseProvider

    override fun authenticate(route: Route?, response: Response): Request? =
        runBlocking { authHeaderCoroutine(this@ConsentDataLoader, response) }
}
