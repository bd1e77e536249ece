package jobs

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import auth.SessionManager
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.weltavik.ui.onetrust.OneTrustBannerActivity
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/** The start's checks (#1), the landing's links (#2) and the biometric check on return to the foreground (#8). */
@RunWith(RobolectricTestRunner::class)
class StartChecksJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Landing (#2): the status message shows on the first show, "Log in" opens the sign-in, "View our plans" the plans page. */
    @Test
    fun theLandingShowsItsStatusMessageAndItsLinksOpenSignInAndThePlans() = JobsRun {
        FakeRemoteConfig(mapOf("in_app_message_yellow" to """{"title":"Calls down","description":"Fixing","url":null,"enabled":true}""")).installAsDefault()
        installBrowser()
        (locator.sessionManagerProvider.get() as SessionManager).clearSession()
    }.use { run ->
        composeRule.waitForText("Calls down")
        composeRule.tap("Already have an account? Log in")
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
        composeRule.tap("View our plans", substring = true)
        val plans = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, plans.action)
        assertTrue(plans.dataString, plans.dataString!!.startsWith("https://www.carrier.example/"))
    }

    /** Launch & gate (#1): a rooted device gets the device message in place of the app; a consent not given yet opens the consent banner. */
    @Test
    fun aRootedDeviceIsToldAndAnUnknownConsentOpensTheBanner() = JobsRun { ShadowBuild.setTags("test-keys") }.use { run ->
        composeRule.waitForText("Device check failed")
        assertEquals(0, composeRule.onAllNodes(hasText("Home")).fetchSemanticsNodes().size)
        assertEquals(listOf(OneTrustBannerActivity::class.java.name), run.openedAtStart.map { it.component!!.className })
    }

    /**
     * Return to the foreground (#8): with biometric login turned on at the login details' switch, any time away asks for
     * its check again; a refused check keeps the account closed, the retry's passed check opens it again at Home.
     */
    @Test
    fun aReturnAsksABiometricLoginForItsCheckAgain() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.tapTheBiometricsSwitch(composeRule)
        run.answerPrompt { it.onAuthenticationSucceeded(passed) }
        composeRule.waitFor(isToggleable() and isOn())
        run.leaveAndReturn(Duration.ofSeconds(10))
        composeRule.waitForText("Login with Biometrics?")
        run.answerPrompt { it.onAuthenticationFailed() }
        composeRule.waitForText("Authentication failed")
        assertEquals(0, composeRule.onAllNodes(hasText("Use biometrics for login.")).fetchSemanticsNodes().size)
        composeRule.tap("Try again")
        run.answerPrompt { it.onAuthenticationSucceeded(passed) }
        composeRule.waitFor(isSelected() and hasText("Home"), unmerged = false)
    }
}
