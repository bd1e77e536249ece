package jobs

import android.app.Activity
import android.os.Looper
import org.robolectric.shadows.ShadowSystem
import app.network.SuccessResult
import app.services2.ManageServicesFlows
import app.services2.Services
import app.services2.SessionTimer
import auth.SessionManager
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import review.ReviewLocation
import review.ReviewRequester
import subscription.ServiceFlag.Disabled
import subscription.ServiceFlag.Enabled
import java.time.Duration

/**
 * Rules under the jobs that no tapped test reaches: the session's timed answers and their drop at logout (#8), and the
 * review asked only where a save earned it (#20). Biometric login (#5, #6) is tapped in BiometricJobsTest and
 * StartChecksJobTest, relinking a number (#12) in AddNumberJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /** Session timer (#8): a line's services are answered from the session for five minutes, then asked again; logging out drops them. */
    @Test
    @Config(instrumentedPackages = ["app.cache"])
    fun theSessionKeepsAnswersFiveMinutesAndLogoutDropsThem() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        val flows = run.locator.manageServicesFlowsProvider.get() as ManageServicesFlows
        fun voiceMail() = ((run.await { flows.observeServices().first { it is SuccessResult<*> } } as SuccessResult<*>).data as Services).voiceMail

        assertEquals(Enabled, voiceMail())
        line.services.put("voiceMail", "false")
        // Five minutes from the answer (the screens the start shows may have moved the clock since).
        val answeredAt = (run.locator.manageServicesRepo.get() as SessionTimer).entries.values.single().createdAt
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(answeredAt + 300_000 - ShadowSystem.currentTimeMillis()))
        assertEquals(Enabled, voiceMail())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Disabled, voiceMail())
        assertEquals(2, run.backend.received.count { it.endsWith("/api/services") })

        (run.locator.sessionManagerProvider.get() as SessionManager).clearSession()
        assertTrue((run.locator.manageServicesRepo.get() as SessionTimer).entries.isEmpty())
    }

    /** In-app review (#20): asked once at the place a save earned it (a saved bill cap sets Bills), not elsewhere. */
    @Test
    fun theReviewIsAskedOnceWhereASaveEarnedIt() = JobsRun().use { run ->
        val requester = run.locator.reviewRequesterProvider.get() as ReviewRequester
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Play's review manager logs each request; with no Play Store here it then answers with an error and shows nothing.
        fun asked() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }

        requester.location = ReviewLocation.Bills
        requester.requestReview(ReviewLocation.Plans, activity)
        assertEquals(0, asked())
        requester.requestReview(ReviewLocation.Bills, activity)
        requester.requestReview(ReviewLocation.Bills, activity)
        assertEquals(1, asked())
    }
}
