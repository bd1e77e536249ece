package app.network

import a6.ConsentDataLoader
import app.storage.BiometricsBackedStorage
import app.subscriptions2.SubscriptionCounter
import app.ui.DispatchLambda
import auth.SessionManager
import okhttp3.Request
import okhttp3.Response
import app.logging.CsLogger

/**
 * Returns a copy of the failed request carrying a fresh bearer token, or null when no retry should
 * be made.
 */
suspend fun authHeaderCoroutine(sessionHolder: ConsentDataLoader, response: Response): Request? {
    val sessionStorage = sessionHolder.sessionStorage

    // Both casts throw ClassCastException if the storage or its content has another type.
    val sessionManager = (sessionStorage as BiometricsBackedStorage).get() as SessionManager

    CsLogger.logDebug()

    val responses = SubscriptionCounter.filterResponse(DispatchLambda(18), response)
    // A null count leaves filtered null, so a refresh is still attempted.
    val filtered = SubscriptionCounter.countMatches(responses)?.let { it -> it > 1 }
    if (filtered == true) {
        // More than one matching response: log out instead of refreshing again
        sessionManager.logout()
        return null
    }

    // Assume we need to refresh the token
    val authentication = sessionManager.refreshToken()
    if (authentication is SuccessResult) {
        CsLogger.logDebug()

        // Retry the original request with the new bearer token
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${authentication.data}")
            .build()
    }

    CsLogger.logDebug()
    return null
}
