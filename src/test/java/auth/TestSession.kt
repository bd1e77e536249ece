package auth

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsRepository
import android.content.Context
import android.net.Uri
import androidx.biometric.BiometricManager
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.flow.BiometricHelper
import app.network.testApiCallHandler
import app.notifications.FirebaseMessagingRepo
import app.notifications.FirebaseMessagingWrapper
import app.webview.BiometricsBackedStorage
import authstorage.AuthRepository
import com.google.firebase.messaging.FirebaseMessaging
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

/** Messaging is only held (no test signs out), so an instance with no set-up stands in. */
private fun unusedMessaging(): FirebaseMessaging {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
        .invoke(unsafe, FirebaseMessaging::class.java) as FirebaseMessaging
}

/**
 * A session over the real token, auth and biometrics classes, with the given stored login
 * ("LoggedIn", "LoggedInWithBiometrics" or null) and the identity API's fake.
 */
fun testSession(context: Context, login: String?): SessionManager {
    val prefs = context.getSharedPreferences("session-$login", Context.MODE_PRIVATE)
    prefs.edit().clear().apply { if (login != null) putString("login", login) }.commit()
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
        SubscriptionsRepository(FakeIdentityApi(), testApiCallHandler(), RecordingAnalytics()),
        emptyList()
    )
}
