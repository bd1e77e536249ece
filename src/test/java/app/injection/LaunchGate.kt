package app.injection

import a9.BannerCache
import account.api.RecordingAnalytics
import analytics.ConsentStatusChecker
import android.content.Context
import android.graphics.Typeface
import app.cache.BuildConfigWrapper
import app.flow3.StatusMessageRepository
import app.flow5.ConfigDependencies
import app.subscription4.NodeTree
import auth.testSession
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.squareup.moshi.Moshi
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import o3.NodeBuilder
import sf.AccountNumberValidator
import time.TimeFetcher

/**
 * MainActivity's view model built as SwitchingProvider case 82 and ProviderFactory build it, over a
 * remote config with the given values and a session with the given stored login ("LoggedIn",
 * "LoggedInWithBiometrics" or null). The app's version code is BuildConfigWrapper's, 12859.
 */
fun launchGate(context: Context, scope: CoroutineScope, config: FakeRemoteConfig, login: String? = null): DeepLinkViewModel {
    val analytics = RecordingAnalytics()
    val buildConfig = BuildConfigWrapper(deviceVersionCode = 35)
    val session = testSession(context, login)
    return DeepLinkViewModel(
        ConfigDependencies(buildConfig, StatusMessageRepository(config, Moshi.Builder().build())),
        session,
        session.biometricsService,
        AppTimerService(TimeFetcher()),
        ConsentStatusChecker(OTPublishersHeadlessSDK(context), Typeface.DEFAULT, Typeface.DEFAULT_BOLD),
        RootDetectionService(buildConfig, BannerCache(context, 14, false), BannerCache(context, buildConfig), Dispatchers.IO),
        NodeTree(NodeBuilder(16, AccountNumberValidator(6))),
        analytics,
        scope
    )
}
