package jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import auth.SessionManager
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Log in (#3) from the landing: "Log in" opens the identity provider's page in the browser with a PKCE request; the
 * code it redirects with comes back to the landing, which exchanges it for tokens and goes on to the line's home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun logInAtTheIdentityProviderOpensTheLinesHome() = JobsRun {
        // A browser the sign-in page can open in, there from the start.
        installBrowser()
        account("sub-m", "monthly", balance = 1234)
        (locator.sessionManagerProvider.get() as SessionManager).clearSession()
    }.use { run ->
        composeRule.tap("Already have an account? Log in")
        val forResult = shadowOf(run.mainActivity).nextStartedActivityForResult
        val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()
        val page = shadowOf(run.app).nextStartedActivity
        assertEquals("S256", page.dataString!!.toHttpUrl().queryParameter("code_challenge_method"))
        // The customer signs in on the page (the stand-in on this machine), which redirects to the app with a code.
        val local = page.dataString!!.toHttpUrl().newBuilder().scheme("https").host("localhost").port(run.backend.server.port).build()
        val form = FormBody.Builder().add("username", run.backend.userEmail).add("password", run.backend.userPassword).build()
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(local).post(form).build()).execute().header("Location")!!
        assertTrue(redirect, redirect.startsWith("com.example.idmobile://login?code="))

        // The browser hands the redirect to the app's redirect receiver, which returns it to the landing.
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create()
        manager.pause().newIntent(shadowOf(run.app).nextStartedActivity).resume()
        check(run.mainActivity.activityResultRegistry.dispatchResult(forResult.requestCode, shadowOf(manager.get()).resultCode, shadowOf(manager.get()).resultIntent))
        composeRule.waitForText("You have an outstanding balance of £12.34.", timeoutMs = 20_000)
        assertTrue("POST sfidp/services/oauth2/token" in run.backend.received)
    }
}

/** A browser the sign-in page can open in, installed on the device. */
internal fun JobsRun.installBrowser() {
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
}
