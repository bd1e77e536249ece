package auth

import account.api.FakeIdentityApi
import account.api.SubscriptionsRepository
import analytics.bridge.AnalyticsBridge
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.flow.BiometricHelper
import app.flow.BiometricsCheckState
import app.network.testApiCallHandler
import app.notifications.FirebaseMessagingRepo
import app.notifications.FirebaseMessagingWrapper
import app.settings2.Subscription
import app.webview.BiometricsBackedStorage
import authstorage.AuthRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val analytics = object : AnalyticsBridge {
        override fun logEvent(str: String, bundle: Bundle) {}
        override fun setUser(subscription: Subscription) {}
        override fun logScreenEvent(str: String, bundle: Bundle) {}
    }

    /** Messaging is only held here (no test signs out), so an instance with no set-up stands in. */
    private fun unusedMessaging(): FirebaseMessaging {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, FirebaseMessaging::class.java) as FirebaseMessaging
    }

    private fun sessionWithStoredLogin(login: String?): SessionManager {
        val prefs = context.getSharedPreferences("session-test-$login", Context.MODE_PRIVATE)
        if (login != null) prefs.edit().putString("login", login).commit()
        val biometrics = BiometricHelper(BiometricManager.from(context), BiometricsBackedStorage(context), context, BuildConfigWrapper(deviceVersionCode = 35))
        val tokens = TokenManager(
            AuthRepository(prefs, biometrics, UuidGenerator()),
            ConnectionService(
                AuthorizationService(context),
                AuthorizationServiceConfiguration(Uri.parse("https://id.test/authorize"), Uri.parse("https://id.test/token")),
                "client"
            )
        )
        return SessionManager(
            FirebaseMessagingRepo(FirebaseMessagingWrapper(unusedMessaging())),
            tokens,
            biometrics,
            SubscriptionsRepository(FakeIdentityApi(), testApiCallHandler(), analytics),
            emptyList()
        )
    }

    @Test
    fun startStateFollowsTheStoredLoginAndOnlyABiometricLoginAsksForTheCheck() {
        val biometric = sessionWithStoredLogin("LoggedInWithBiometrics")
        assertEquals(AuthState.Authorised, biometric.loginState.value)
        assertEquals(BiometricsCheckState.CheckRequired, biometric.biometricsService.availability.value)

        val plain = sessionWithStoredLogin("LoggedIn")
        assertEquals(AuthState.Authorised, plain.loginState.value)
        assertEquals(BiometricsCheckState.CheckNotRequired, plain.biometricsService.availability.value)

        val none = sessionWithStoredLogin(null)
        assertEquals(AuthState.NotAuthorised, none.loginState.value)
        assertEquals(BiometricsCheckState.CheckNotRequired, none.biometricsService.availability.value)
    }

    @Test
    fun aRefreshWithNothingToRefreshKeepsTheSession() = runBlocking {
        // No stored refresh token: the refresh fails, but not as a rejected grant, so the login stays.
        val session = sessionWithStoredLogin("LoggedIn")
        session.refreshToken()
        assertEquals(AuthState.Authorised, session.loginState.value)
    }
}
