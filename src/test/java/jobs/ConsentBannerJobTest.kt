package jobs

import analytics.AnalyticsServiceType
import analytics.AnalyticsServices
import analytics.ConsentStatusChecker
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.weltavik.ui.onetrust.OneTrustBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent SDK's banner and preference centre, opened by the app's banner activity. */
@RunWith(RobolectricTestRunner::class)
class ConsentBannerJobTest {

    /** Consent banner (#50): Reject all, then a purpose switched on in the preference centre, each saved, sent to the app, and the screen closed. */
    @Test
    fun aChoiceInTheBannerIsStoredSentToTheAppAndClosesIt() = JobsRun().use { run ->
        val firebase = AnalyticsServiceType.FirebaseAnalytics.sdkId
        val sdk = (run.locator.oneTrustService.get() as ConsentStatusChecker).oneTrustSDK
        sdk.setDomainGroups(AnalyticsServiceType.entries.map { it.sdkId })
        val collection = (run.locator.providerForId13.get() as AnalyticsServices).crashlytics.logContext.logger.dataCollection
        fun open(vararg taps: String): OneTrustBannerActivity {
            val activity = Robolectric.buildActivity(OneTrustBannerActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val banner = activity.supportFragmentManager.findFragmentByTag("OT_BANNER") as DialogFragment
            for (label in taps) {
                (banner.requireView() as ViewGroup).children.first { (it as TextView).text == label }.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            return activity
        }

        assertTrue(open("Reject all").isFinishing)
        assertEquals(0, sdk.getConsentStatusForSDKId(firebase))
        assertFalse(collection.isEnabled())
        assertTrue(open("Manage preferences", firebase, "Confirm my choices").isFinishing)
        assertEquals(1, sdk.getConsentStatusForSDKId(firebase))
        assertTrue(collection.isEnabled())
    }
}
