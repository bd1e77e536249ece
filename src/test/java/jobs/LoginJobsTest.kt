package jobs

import analytics.bridge.AnalyticsBridge
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.account.LandingAction
import app.edit.EditUrl
import app.edit.EditUrlRepository
import app.edit.LoginRequest
import app.flow.BiometricHelper
import app.injection.SaveState
import app.jobs.ActivityResultTask
import app.landing.LandingViewModel
import app.login.UserInfo
import app.network.EmptyState
import app.network.SuccessResult
import app.service.RemoteConfigSource
import app.strings.LandingStrings
import auth.AuthState
import auth.SessionManager
import auth.ConnectionService
import authstorage.AuthRepository
import com.weltavik.ui.customtabs.CustomTabsActivity
import com.weltavik.ui.customtabs.CustomTabsRedirectActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing in at the identity provider (OAuth code with PKCE) and editing the login details there. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /** The phone's web browser at the identity provider (the stand-in on this machine), with its web session cookie if any. */
    private fun browse(run: JobsRun, url: String, cookie: String? = null, form: Map<String, String>? = null): Response {
        val local: HttpUrl = url.toHttpUrl().newBuilder().scheme("https").host("localhost").port(run.backend.server.port).build()
        val request = Request.Builder().url(local).apply { cookie?.let { header("Cookie", it) } }
        form?.let { fields -> request.post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()) }
        return OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute()
    }

    /** Log in (#3): Log in opens the IdP's page with a PKCE request; its code, fed back to the app, is exchanged and the session works. */
    @Test
    fun logInAtTheIdentityProviderWithPkce() = JobsRun {
        // A browser the sign-in page can open in, there from the start.
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName; versionName = "1"; signatures = arrayOf(Signature("0102"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }.use { run ->
        val session = run.locator.sessionManagerProvider.get() as SessionManager
        session.clearSession()
        val landing = LandingViewModel(session, run.locator.biometricHelperProvider.get() as BiometricHelper,
            run.locator.remoteConfigSourceProvider.get() as RemoteConfigSource, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the landing screen's result callback does: a result with data goes to ActivityResultTask kind 5.
        val launcher = host.activityResultRegistry.register("login", StartActivityForResult()) { result ->
            result.data?.let { landing.scope.launch(block = ActivityResultTask(landing, it, null, 5)) }
        }
        LandingAction(landing, host, launcher, host, LandingStrings(AnnotatedString("Log in"), AnnotatedString("View our plans"))).invoke()
        assertEquals(SaveState.SaveInProgress, landing.state.value.loginState)

        val forResult = shadowOf(host).nextStartedActivityForResult
        val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()
        val page = shadowOf(run.app).nextStartedActivity
        assertEquals("org.example.browser", page.`package`)
        val authorize = page.dataString!!.toHttpUrl()
        assertEquals("S256", authorize.queryParameter("code_challenge_method"))
        assertEquals(200, browse(run, page.dataString!!).code)
        val signedIn = browse(run, page.dataString!!, form = mapOf("username" to run.backend.userEmail, "password" to run.backend.userPassword))
        val redirect = signedIn.header("Location")!!
        assertTrue(redirect, redirect.startsWith("com.example.idmobile://login?code="))

        // The browser hands the redirect to the app's redirect receiver, which returns it to the sign-in screen.
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create()
        manager.pause().newIntent(shadowOf(run.app).nextStartedActivity).resume()
        val answer = shadowOf(manager.get())
        shadowOf(host).receiveResult(forResult.intent, answer.resultCode, answer.resultIntent)

        assertEquals(SaveState.SaveSuccess, run.await { landing.state.first { it.loginState != SaveState.SaveInProgress } }.loginState)
        assertEquals(AuthState.Authorised, session.loginState.value)
        assertTrue("POST sfidp/services/oauth2/token" in run.backend.received)
        val userInfo = (run.locator.editUrlRepositoryProvider.get() as EditUrlRepository).observeUserInfo()
        assertEquals(SuccessResult(UserInfo("Jo Bloggs", "jo@example.com")), run.await { userInfo.first { it !is EmptyState } })
    }

    /** Log in (#3): a code the server refuses ends in the log-in warning; with the server out of reach (no connection) the log-in just stops. */
    @Test
    fun aRefusedCodeWarnsAndALostConnectionOnlyStopsTheLogIn() = JobsRun().use { run ->
        val session = run.locator.sessionManagerProvider.get() as SessionManager
        session.clearSession()
        val landing = LandingViewModel(session, run.locator.biometricHelperProvider.get() as BiometricHelper,
            run.locator.remoteConfigSourceProvider.get() as RemoteConfigSource, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val base = run.backend.baseUrl()
        val config = AuthorizationServiceConfiguration(Uri.parse(base + "sfidp/services/oauth2/authorize"), Uri.parse(base + "sfidp/services/oauth2/token"))
        val request = AuthorizationRequest.Builder(config, "app", ResponseTypeValues.CODE, Uri.parse(ConnectionService.REDIRECT_URI)).build()
        // The sign-in page's answer as AppAuth hands it back to the landing, with a code it never issued.
        val answer = AuthorizationResponse.Builder(request).setAuthorizationCode("code-never-issued").build().toIntent()
        fun logIn(): SaveState {
            landing.state.value = landing.state.value.copy(loginState = SaveState.SaveInProgress)
            landing.scope.launch(block = ActivityResultTask(landing, answer, null, 5))
            return run.await { landing.state.first { it.loginState != SaveState.SaveInProgress } }.loginState
        }

        assertEquals(SaveState.SaveFailure, logIn())
        run.backend.server.close()
        assertEquals(SaveState.NotSaving, logIn())
        assertEquals(AuthState.NotAuthorised, session.loginState.value)
    }

    /** Edit login details (#6): edit name opens the IdP's front door with the session in a custom tab; the name changed there shows in the app. */
    @Test
    fun editTheNameAtTheIdentityProviderInACustomTab() = JobsRun().use { run ->
        val repo = run.locator.editUrlRepositoryProvider.get() as EditUrlRepository
        val request = run.locator.userInfoRepo.get() as LoginRequest
        assertEquals(SuccessResult(UserInfo("Jo Bloggs", "jo@example.com")), run.await { repo.observeUserInfo().first { it !is EmptyState } })
        val edit = (run.await { repo.fetchEditUrl(request.editNameUrl, false).first { it !is EmptyState } } as SuccessResult<*>).data as EditUrl
        val url = edit.url.toHttpUrl()
        assertEquals(run.await { (run.locator.authStorage.get() as AuthRepository).loadTokens() }!!.accessToken, url.queryParameter("sid"))
        assertEquals("${request.editNameUrl}?returnUrl=com.example.idmobile%3A%2F%2Fedit", url.queryParameter("retURL"))

        // As ConsentSuspendLambda case 7 opens it.
        val intent = Intent(run.app, CustomTabsActivity::class.java).putExtra("url", edit.url).putExtra("close_request", false)
        val tab = Robolectric.buildActivity(CustomTabsActivity::class.java, intent).setup()
        val opened = shadowOf(run.app).nextStartedActivity
        assertEquals(edit.url, opened.dataString)
        val door = browse(run, opened.dataString!!)
        assertEquals(302, door.code)
        val cookie = door.header("Set-Cookie")!!.substringBefore(';')
        assertEquals(401, browse(run, door.header("Location")!!, form = mapOf("name" to "Jo Smith")).code)
        val saved = browse(run, door.header("Location")!!, cookie, mapOf("name" to "Jo Smith"))
        assertEquals("com.example.idmobile://edit", saved.header("Location"))

        Robolectric.buildActivity(CustomTabsRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(saved.header("Location")))).create()
        tab.newIntent(shadowOf(run.app).nextStartedActivity)
        assertEquals(Activity.RESULT_OK, shadowOf(tab.get()).resultCode)
        assertTrue(tab.get().isFinishing)
        assertEquals(SuccessResult(UserInfo("Jo Smith", "jo@example.com")), run.await { repo.observeUserInfo().first { it !is EmptyState } })
    }
}
