package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import android.app.Activity
import android.os.Looper
import org.robolectric.shadows.ShadowSystem
import androidx.lifecycle.SavedStateHandle
import app.biometric.BiometricSettingsViewModel
import app.biometric.BiometricStatusViewModel
import app.edit.EditUrlRepository
import app.flow.BiometricHelper
import app.flow.BiometricType
import app.injection.AnalyticsTracker
import app.injection.BannerDataClient
import app.injection.SaveState
import app.injection.ServiceLocator
import app.login.LoginValues
import app.login.LoginViewModel
import app.login.UserInfo
import app.network.SuccessResult
import app.services2.ManageServicesFlows
import app.services2.Services
import app.services2.SessionTimer
import auth.SessionManager
import authstorage.AuthRepository
import authstorage.LoginState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import relink.RelinkViewModel
import relink.saveRelinkSubscription
import review.ReviewLocation
import review.ReviewRequester
import subscription.ServiceFlag.Disabled
import subscription.ServiceFlag.Enabled
import subscription3.AddSubscriptionUseCase
import java.time.Duration
import java.time.Instant
import java.util.Date

/** Jobs around signing up and staying signed in: biometric login, the session's timed answers, relinking a number, the review prompt. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /**
     * Biometric login (#5): enabled in settings once the prompt passed, the login is kept under the biometric lock; the next start asks for
     * the check. Turned off at the login details' switch (#6), the login leaves the lock and the next start still holds it.
     */
    @Test
    fun anEnabledBiometricLoginIsCheckedAtTheNextStart() = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val l = run.locator
        // As SwitchingProvider case 63 builds it; ViewModelEventHandler case 0 enables it on a passed prompt.
        val settings = BiometricSettingsViewModel(l.biometricHelperProvider.get() as BiometricHelper, l.sessionManagerProvider.get() as SessionManager, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        assertTrue(run.await { settings.authUseCase.enableBiometricLogin() })
        assertEquals(LoginState.LoggedInWithBiometrics, (l.authStorage.get() as AuthRepository).loadLoginType())
        assertEquals("sub-m", run.currentSubscription()?.id)

        // The next start builds its graph over the same storage; the status view model (case 15) then requires the check.
        val next = ServiceLocator(BannerDataClient(run.app), AnalyticsTracker())
        val status = BiometricStatusViewModel(next.biometricHelperProvider.get() as BiometricHelper, next.sessionManagerProvider.get() as SessionManager, run.scope)
        assertTrue(run.await { status.state.first() }.isCheckRequired)

        val login = LoginViewModel(l.editUrlRepositoryProvider.get() as EditUrlRepository,
            l.biometricHelperProvider.get() as BiometricHelper, l.sessionManagerProvider.get() as SessionManager, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        login.setBiometricsEnabled(true, LoginValues(UserInfo("Jo", "jo@example.com"), BiometricType.Enrolled, false))
        login.setBiometricsEnabled(null, false)
        val after = ServiceLocator(BannerDataClient(run.app), AnalyticsTracker()).authStorage.get() as AuthRepository
        assertEquals(LoginState.LoggedIn, after.loadLoginType())
        assertTrue(run.await { after.loadTokens() } != null)
    }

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

    /** Relinking (#12): a number linked to another account moves to this one with the passcode texted to it (the last name as typed, trimmed); a wrong passcode fails and leaves it. */
    @Test
    fun aNumberLinkedElsewhereIsRelinkedWithItsPasscode() = JobsRun().use { run ->
        val line = run.account("sub-r", "monthly").apply { linked = false; otp = "135790" }
        val l = run.locator
        // As SwitchingProvider case 105 builds it, with the screen's navigation arguments; its save as the screen's relink action runs it.
        fun relink(otp: String) = RelinkViewModel(
            SavedStateHandle(mapOf("phoneNumber" to line.mobileNumber, "lastName" to " Doe ", "dateOfBirth" to Date.from(Instant.parse("1990-01-01T00:00:00Z")),
                "otp" to otp, "comingFromOnBoarding" to true, "firstTimeInFlow" to true)),
            l.editUrlRepositoryProvider.get() as EditUrlRepository, l.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase,
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.sessionManagerProvider.get() as SessionManager, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        ).also { run.await { it.saveRelinkSubscription() } }

        assertNull(run.currentSubscription())
        assertEquals(SaveState.SaveFailure, relink("000000").state.value.relinkState)
        assertFalse(line.linked)
        assertEquals(SaveState.SaveSuccess, relink("135790").state.value.relinkState)
        assertTrue(line.linked)
        assertNull(line.otp)
        assertEquals("sub-r", run.currentSubscription()?.id)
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
