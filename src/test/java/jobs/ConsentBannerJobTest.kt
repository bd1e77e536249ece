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

/** The consent banner (#50) that a start with a consent not given yet opens, and the consent SDK's preference centre. */
@RunWith(RobolectricTestRunner::class)
class ConsentBannerJobTest {

    /** Opens the banner the start opened and taps [taps] in turn (its buttons and the preference centre's switches). */
    private fun JobsRun.answerBanner(vararg taps: String): OneTrustBannerActivity {
        val activity = Robolectric.buildActivity(OneTrustBannerActivity::class.java, openedAtStart.single()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.supportFragmentManager.findFragmentByTag("OT_BANNER") as DialogFragment
        for (label in taps) {
            (banner.requireView() as ViewGroup).children.first { (it as TextView).text == label }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    private fun JobsRun.consent(type: AnalyticsServiceType) = (locator.oneTrustService.get() as ConsentStatusChecker).oneTrustSDK.getConsentStatusForSDKId(type.sdkId)

    private fun JobsRun.collectionEnabled() = (locator.providerForId13.get() as AnalyticsServices).crashlytics.logContext.logger.dataCollection.isEnabled()

    /** Reject all stores a refusal for every purpose, turns Firebase's collection off and closes the banner; the next start asks nothing. */
    @Test
    fun rejectAllIsStoredAndNotAskedAgain() {
        JobsRun().use { run ->
            assertTrue(run.answerBanner("Reject all").isFinishing)
            assertEquals(listOf(0, 0), AnalyticsServiceType.entries.map { run.consent(it) })
            assertFalse(run.collectionEnabled())
        }
        JobsRun().use { run -> assertEquals(emptyList<Any>(), run.openedAtStart) }
    }

    /** In the preference centre one purpose switched on and one left off are both stored as they stand, and Firebase's collection follows. */
    @Test
    fun thePreferenceCentreStoresEachPurpose() = JobsRun().use { run ->
        assertTrue(run.answerBanner("Manage preferences", "Analytics and crash reports", "Confirm my choices").isFinishing)
        assertEquals(1, run.consent(AnalyticsServiceType.FirebaseAnalytics))
        assertEquals(0, run.consent(AnalyticsServiceType.SolraRen))
        assertTrue(run.collectionEnabled())
    }
}
