package app.addons

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.addons.HelpLinkOpener
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpLinkOpenerTest {
    @Test
    fun pageVariantsOpenTheirPageAndStoreVariantsReturnTheFile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(Unit, HelpLinkOpener(activity, 2).invoke())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.data.toString().startsWith("https://www.carrier.example/live-chat?"))

        // Variants 1 and 7 open the same page.
        HelpLinkOpener(activity, 1).invoke()
        val first = shadowOf(activity).nextStartedActivity.data
        HelpLinkOpener(activity, 7).invoke()
        assertEquals(first, shadowOf(activity).nextStartedActivity.data)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = HelpLinkOpener(context, 5).invoke() as File
        assertTrue(file.path.endsWith("datastore/firebaseSessions/sessionConfigsDataStore.data"))
    }
}
