package analytics.bridge

import analytics.AnalyticsServiceType
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltavik.ui.IdMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Firebase Analytics as far as the app reaches it: the events it is given. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged += name
        params?.getString(FirebaseAnalytics.Param.SCREEN_NAME)?.let { screens += it }
    }

    companion object {
        val logged = mutableListOf<String>()
        val screens = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class FirebaseTrackerTest {

    /** The program's tracker passes events and screen views to Firebase while the consent to it is given, none while it is refused. */
    @Test
    fun firebaseHearsTheAppOnlyWithConsent() {
        val app: IdMobileApplication = ApplicationProvider.getApplicationContext()
        val tracker = app.serviceLocator.firebaseAnalyticsService.get() as FirebaseTracker
        val consent = tracker.consentStatusChecker.oneTrustSDK
        RecordingFirebaseAnalytics.logged.clear()
        consent.updatePurposeConsent(AnalyticsServiceType.FirebaseAnalytics.sdkId, false)
        tracker.logEvent("refused_event", null)
        tracker.logScreenEvent("Refused screen", null)
        consent.updatePurposeConsent(AnalyticsServiceType.FirebaseAnalytics.sdkId, true)
        tracker.logEvent("given_event", null)
        tracker.logScreenEvent("Home", null)
        assertEquals(listOf("given_event", FirebaseAnalytics.Event.SCREEN_VIEW), RecordingFirebaseAnalytics.logged)
    }
}
