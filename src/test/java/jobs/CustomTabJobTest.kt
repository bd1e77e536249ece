package jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.weltavik.ui.customtabs.CustomTabsActivity
import com.weltavik.ui.customtabs.CustomTabsRedirectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Custom-tab redirect round trip (#7): the app opens a URL in a tab (as ConsentSuspendLambda 7 does); the redirect's
 * query comes back as the tab's result; a tab the user leaves without a redirect, or one given no URL, ends with none.
 */
@RunWith(RobolectricTestRunner::class)
class CustomTabJobTest {

    @Test
    fun theRedirectsQueryIsTheResultAndLeavingTheTabEndsIt() = JobsRun().use { run ->
        fun open(url: String?) = Robolectric.buildActivity(CustomTabsActivity::class.java,
            Intent(run.app, CustomTabsActivity::class.java).putExtra("url", url).putExtra("close_request", false)).setup()
        val tab = open("https://auth.example/edit")
        assertEquals(Uri.parse("https://auth.example/edit"), shadowOf(tab.get()).nextStartedActivity.data)

        val redirect = Robolectric.buildActivity(CustomTabsRedirectActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("com.example.idmobile://edit?status=done&field=email"))).create().get()
        assertTrue(redirect.isFinishing)
        tab.newIntent(shadowOf(redirect).nextStartedActivity)
        val result = shadowOf(tab.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(listOf("done", "email"), listOf(result.resultIntent.getStringExtra("status"), result.resultIntent.getStringExtra("field")))
        assertFalse(result.resultIntent.hasExtra("close_request"))
        assertTrue(tab.get().isFinishing)

        // Back from the browser without a redirect: the next resume finishes, with no result.
        val left = open("https://auth.example/edit")
        assertFalse(left.get().isFinishing)
        left.pause().resume()
        assertTrue(left.get().isFinishing)
        assertNull(shadowOf(left.get()).resultIntent)
        assertTrue(open(null).get().isFinishing)
    }
}
