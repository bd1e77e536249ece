package jobs

import analytics.AnalyticsServiceType
import analytics.AnalyticsServices
import analytics.ConsentStatusChecker
import android.content.Intent
import android.os.Looper
import app.injection.SaveState
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.navigation.destinations.VerifyOtpScreenDestination
import org.junit.Rule
import org.junit.rules.RuleChain
import testing.ComposeHostActivity
import testing.DestinationHost
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription2.RequestStatus
import java.time.Instant
import java.util.Date

/** Verifying the code texted to a number being added, and applying the user's analytics consent. */
@RunWith(RobolectricTestRunner::class)
class OtpConsentJobsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /** Verify OTP (#10): a wrong code (404, Otp) shows the error and links nothing; the code texted to the line then links the number and completes the verification. */
    @Test
    fun theCodeTextedToTheLineLinksTheNumber() = JobsRun().use { run ->
        val line = run.account("sub-n", "monthly").apply { linked = false; otp = "482913" }
        // Its destination builds the view model (SwitchingProvider case 127) on its route's arguments.
        val host = DestinationHost(composeRule, VerifyOtpScreenDestination)
        host.open(VerifyOtpScreenDestination(line.mobileNumber, "Doe", null, Date.from(Instant.parse("1990-01-01T00:00:00Z")), true, false).route)
        val model = host.viewModel<OtpVerificationViewModel>()
        // The code typed fills the boxes; Confirm checks them.
        fun verify(code: String): VerifyOtpState {
            composeRule.onNode(hasSetTextAction()).performTextReplacement(code)
            val typed = model.uiState.value
            composeRule.onNodeWithText("Confirm").performClick()
            return run.await { model.uiState.first { it !== typed && it.saveState != SaveState.SaveInProgress } }
        }

        verify("111111").let { assertEquals(SaveState.SaveSuccess, it.saveState); assertEquals(RequestStatus.Otp, it.verificationResult) }
        assertFalse(line.linked)
        assertEquals(SaveState.SaveSuccess, verify("482913").saveState)
        assertTrue(line.linked)
        // The right code after a wrong one completes the verification (the screen's onVerified).
        model.onVerified()
        assertEquals(RequestStatus.Success, model.uiState.value.verificationResult)
        assertEquals(null, line.otp)
    }

    /** Consent (#51): the consent SDK's broadcast for Firebase turns crash collection off and on as the user chose. */
    @Test
    fun theConsentBroadcastTurnsFirebaseCollectionOffAndOn() = JobsRun().use { run ->
        val sdk = (run.locator.oneTrustService.get() as ConsentStatusChecker).oneTrustSDK
        val collection = (run.locator.providerForId13.get() as AnalyticsServices).crashlytics.logContext.logger.dataCollection
        fun choose(consented: Boolean): Boolean {
            sdk.updatePurposeConsent(AnalyticsServiceType.FirebaseAnalytics.sdkId, consented)
            run.app.sendBroadcast(Intent(AnalyticsServiceType.FirebaseAnalytics.sdkId).setPackage(run.app.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            return collection.isEnabled()
        }

        assertFalse(choose(false))
        assertTrue(choose(true))
    }
}
