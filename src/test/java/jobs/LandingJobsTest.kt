package jobs

import analytics.bridge.AnalyticsBridge
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.account.LandingAction
import app.flow.BiometricHelper
import app.injection.SaveState
import app.landing.LandingViewModel
import app.service.RemoteConfigSource
import app.service.ServiceMessage
import app.service.ServiceMessageType
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import app.strings.LandingStrings
import auth.AuthState
import auth.SessionManager
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The landing (#2) as its screen drives it: the load, Log in and closing the log-in warning. */
@RunWith(RobolectricTestRunner::class)
class LandingJobsTest {

    /** The load shows the remote config's status message and follows the session; Log in opens the sign-in request, closing the warning ends it. */
    @Test
    fun landingShowsTheStatusMessageAndLogInStartsTheSignIn() = JobsRun {
        FakeRemoteConfig(mapOf("in_app_message_yellow" to """{"title":"Calls down","description":"Fixing","url":null,"enabled":true}""")).installAsDefault()
        // A browser for the sign-in page, as the phone has one.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = browser.packageName; versionName = "1"; signatures = arrayOf(Signature("0102")); applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            })
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
            })
        }
    }.use { run ->
        val session = run.locator.sessionManagerProvider.get() as SessionManager
        // As SwitchingProvider case 69 builds it.
        val landing = LandingViewModel(session, run.locator.biometricHelperProvider.get() as BiometricHelper,
            run.locator.remoteConfigSourceProvider.get() as RemoteConfigSource, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        assertEquals(AuthState.Unknown, landing.state.value.authState)
        landing.load()
        val loaded = run.await { landing.state.first { it.messages.isNotEmpty() } }
        assertEquals(listOf(ServiceMessage(ServiceMessageType.Service, "Calls down", "Fixing", true, null)), loaded.messages)
        assertEquals(AuthState.Authorised, loaded.authState)
        session.clearSession()
        assertEquals(AuthState.NotAuthorised, run.await { landing.state.first { it.authState != AuthState.Authorised } }.authState)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val launcher = host.activityResultRegistry.register("login", StartActivityForResult()) {}
        LandingAction(landing, host, launcher, host, LandingStrings(AnnotatedString("Log in"), AnnotatedString("View our plans"))).invoke()
        assertEquals(SaveState.SaveInProgress, landing.state.value.loginState)
        landing.dismissWarning()
        assertEquals(SaveState.NotSaving, landing.state.value.loginState)
        assertEquals(AuthState.NotAuthorised, landing.state.value.authState)
        assertEquals(loaded.messages, landing.state.value.messages)
    }
}
