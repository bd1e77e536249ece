package app.injection

import account.api.FakeIdentityApi
import account.api.SubscriptionsRepository
import analytics.ConsentStatusChecker
import analytics.bridge.AnalyticsBridge
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.biometric.BiometricManager
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.flow.BiometricHelper
import app.flow3.StatusMessageRepository
import app.flow5.ConfigDependencies
import app.network.testApiCallHandler
import app.notifications.FirebaseMessagingRepo
import app.notifications.FirebaseMessagingWrapper
import app.settings2.Subscription
import app.subscription4.NodeTree
import app.webview.BiometricsBackedStorage
import auth.ConnectionService
import auth.SessionManager
import auth.TokenManager
import authstorage.AuthRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.squareup.moshi.Moshi
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import o3.NodeBuilder
import sf.AccountNumberValidator

/**
 * MainActivity's view model built as SwitchingProvider case 82 and ProviderFactory build it, over a
 * remote config with the given values and a session with the given stored login ("LoggedIn",
 * "LoggedInWithBiometrics" or null). The app's version code is BuildConfigWrapper's, 12859.
 */
fun launchGate(context: Context, scope: CoroutineScope, config: FakeRemoteConfig, login: String? = null): DeepLinkViewModel {
    val analytics = object : AnalyticsBridge {
        override fun logEvent(str: String, bundle: Bundle) {}
        override fun setUser(subscription: Subscription) {}
        override fun logScreenEvent(str: String, bundle: Bundle) {}
    }
    val buildConfig = BuildConfigWrapper(deviceVersionCode = 35)
    val prefs = context.getSharedPreferences("launch-gate-$login", Context.MODE_PRIVATE)
    prefs.edit().clear().apply { if (login != null) putString("login", login) }.commit()
    val biometrics = BiometricHelper(BiometricManager.from(context), BiometricsBackedStorage(context), context, buildConfig)
    val tokens = TokenManager(
        AuthRepository(prefs, biometrics, UuidGenerator()),
        ConnectionService(
            AuthorizationService(context),
            AuthorizationServiceConfiguration(Uri.parse("https://id.test/authorize"), Uri.parse("https://id.test/token")),
            "client"
        )
    )
    // Messaging is only held (nothing here signs out), so an instance with no set-up stands in.
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    val messaging = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
        .invoke(unsafe, FirebaseMessaging::class.java) as FirebaseMessaging
    val session = SessionManager(
        FirebaseMessagingRepo(FirebaseMessagingWrapper(messaging)),
        tokens,
        biometrics,
        SubscriptionsRepository(FakeIdentityApi(), testApiCallHandler(), analytics),
        emptyList()
    )
    return DeepLinkViewModel(
        ConfigDependencies(buildConfig, StatusMessageRepository(config, Moshi.Builder().build())),
        session,
        biometrics,
        AppTimerService(),
        ConsentStatusChecker(OTPublishersHeadlessSDK(context), Typeface.DEFAULT, Typeface.DEFAULT_BOLD),
        RootDetectionService(),
        NodeTree(NodeBuilder(16, AccountNumberValidator(6))),
        analytics,
        scope
    )
}
