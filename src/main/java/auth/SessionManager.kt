/*
 * Holds the app's login state and tears a session down. On construction it reads the stored login
 * from encrypted storage to set loginState, and for a biometric login it flags that a biometric
 * check is required. clearSession wipes storage, notification subscriptions, every ApiHandler
 * cache, the selected subscription and the biometric flag. refreshToken calls clearSession when
 * the server rejects the refresh token as an invalid grant.
 */
package auth

import app.cache.ApiHandler
import app.cache.ExpiringCache
import app.network.AppCheckState
import app.network.ErrorResult
import app.notifications.FirebaseMessagingRepo
import net.openid.appauth.AuthorizationException.TokenRequestErrors as TokenErrors
import auth.AuthState as SessionState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow.BiometricHelper
import app.flow.BiometricsCheckState
import authstorage.LoginState
import account.api.SubscriptionsRepository

class SessionManager(
    val notificationRepo: FirebaseMessagingRepo,
    val authRepo: TokenManager,
    val biometricsService: BiometricHelper,
    val subscriptionRepo: SubscriptionsRepository,
    val repos : List<ApiHandler>,
) {

    /**
     * Starts as Unknown, and the init block sets it to Authorised or NotAuthorised before
     * construction ends.
     */
    val loginState = MutableStateFlow(SessionState.Unknown)

    init {
        val loginInfo = authRepo.encryptedStorage.loadLoginType()
        val isLoggedIn = loginInfo != null && loginInfo.isLoggedIn
        loginState.value = if (isLoggedIn) SessionState.Authorised else SessionState.NotAuthorised

        if (isLoggedIn){
            val loginType = authRepo.encryptedStorage.loadLoginType() ?: LoginState.NotLoggedIn
            if (loginType == LoginState.LoggedInWithBiometrics )
                biometricsService.availability.value = BiometricsCheckState.CheckRequired
        }
    }

    fun clearRepositoryStates(){
        // Every handler in repos is cast to ExpiringCache, so a handler of any other type throws
        // ClassCastException here.
        repos.forEach {
            (it as ExpiringCache).clear()
        }
    }

    fun clearSession(){
        authRepo.encryptedStorage.clear()

        notificationRepo.unsubscribeAll(GlobalScope)
        clearRepositoryStates()

        loginState.value = SessionState.NotAuthorised
        biometricsService.availability.value = BiometricsCheckState.CheckNotRequired
        subscriptionRepo.selectSubscription(null)
    }

    fun logout() = clearSession()

    suspend fun refreshToken() : AppCheckState<*>{

        val response = authRepo.refreshIfNeeded()

        // Only INVALID_GRANT ends the session; other errors and failures are returned to the
        // caller without clearing anything.
        if (response is ErrorResult && response.exception == TokenErrors.INVALID_GRANT){
            clearSession()
        }
        return response
    }

    /** Moves the stored login under the biometric lock (the settings screen's enable, once the prompt passed). */
    suspend fun enableBiometricLogin(): Boolean = authRepo.encryptedStorage.enableBiometricLogin()
}
