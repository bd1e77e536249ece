package jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.weltavik.ui.customtabs.CustomTabsActivity
import com.weltavik.ui.customtabs.CustomTabsRedirectActivity
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * Login details (#6) and the custom-tab round trip (#7): the screen (More's "Login details") shows the identity
 * server's name and email; a row's edit opens the server's edit page in a custom tab,
 * and the change made there shows when the tab comes back.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDetailsJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The phone's browser in the tab, at the identity server (the stand-in on this machine). */
    private fun browse(run: JobsRun, url: String, cookie: String? = null, form: Map<String, String>? = null): Response {
        val local = url.toHttpUrl().newBuilder().scheme("https").host("localhost").port(run.backend.server.port).build()
        val request = Request.Builder().url(local).apply { cookie?.let { header("Cookie", it) } }
        form?.let { fields -> request.post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()) }
        return OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute()
    }

    @Test
    fun theNameEditedInTheTabShowsWhenItComesBack() = JobsRun { account("sub-m", "monthly") }.use { run ->
        composeRule.tap("More")
        composeRule.tap("Login details")
        composeRule.waitForText("Jo Bloggs")
        composeRule.waitForText("jo@example.com")
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Jo Bloggs")), useUnmergedTree = true)[0].performClick()
        var forResult: ShadowActivity.IntentForResult? = null
        val end = System.currentTimeMillis() + 10_000
        while (forResult == null && System.currentTimeMillis() < end) { settle(50); forResult = shadowOf(run.mainActivity).nextStartedActivityForResult }
        val opened = forResult!!.intent
        assertEquals(CustomTabsActivity::class.java.name, opened.component!!.className)
        val tab = Robolectric.buildActivity(CustomTabsActivity::class.java, opened).setup()
        val door = browse(run, shadowOf(run.app).nextStartedActivity.dataString!!)
        val cookie = door.header("Set-Cookie")!!.substringBefore(';')
        assertEquals("https://auth.carrier.example/sfidp/acct_communityeditname?returnUrl=com.example.idmobile%3A%2F%2Fedit", door.header("Location"))
        val saved = browse(run, door.header("Location")!!, cookie, mapOf("name" to "Jo Smith"))
        Robolectric.buildActivity(CustomTabsRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(saved.header("Location")))).create()
        tab.newIntent(shadowOf(run.app).nextStartedActivity)

        // The tab's result, back to the screen that opened it.
        check(run.mainActivity.activityResultRegistry.dispatchResult(forResult.requestCode, shadowOf(tab.get()).resultCode, shadowOf(tab.get()).resultIntent))
        composeRule.waitForText("Jo Smith")
    }
}
