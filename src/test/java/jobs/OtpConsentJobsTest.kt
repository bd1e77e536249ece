package jobs

import account.api.SubscriptionsController
import analytics.AnalyticsServiceType
import analytics.AnalyticsServices
import analytics.ConsentStatusChecker
import analytics.bridge.AnalyticsBridge
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.cache.BuildConfigWrapper
import app.injection.SaveState
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpState
import auth.SessionManager
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import review.ReviewRequester
import subscription2.RequestStatus
import subscription3.AddSubscriptionUseCase
import java.time.Instant
import java.util.Date

/** Verifying the code texted to a number being added, and applying the user's analytics consent. */
@RunWith(RobolectricTestRunner::class)
class OtpConsentJobsTest {

    /** Verify OTP (#10): a wrong code shows the error and links nothing; the code texted to the line then links the number and completes the verification. */
    @Test
    fun theCodeTextedToTheLineLinksTheNumber() = JobsRun().use { run ->
        val line = run.account("sub-n", "monthly").apply { linked = false; otp = "482913" }
        val l = run.locator
        val args = mapOf("phoneNumber" to line.mobileNumber, "lastName" to "Doe", "dateOfBirth" to Date.from(Instant.parse("1990-01-01T00:00:00Z")),
            "comingFromOnBoarding" to true, "firstTimeInFlow" to false)
        // As SwitchingProvider case 127 builds it, over the verify-code destination's arguments.
        val model = OtpVerificationViewModel(SavedStateHandle(args), l.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase,
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.sessionManagerProvider.get() as SessionManager,
            l.buildConfigWrapper.get() as BuildConfigWrapper, l.reviewRequesterProvider.get() as ReviewRequester, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        // The code field fills the boxes; Verify checks them.
        fun verify(code: String): VerifyOtpState = run.await {
            model.uiState.value = model.uiState.value.copy(otp = List(8) { code.getOrNull(it)?.toString() ?: "" })
            model.verifyOtp()
            model.uiState.first { it.saveState != SaveState.SaveInProgress }
        }

        verify("111111").let { assertEquals(SaveState.SaveSuccess, it.saveState); assertEquals(RequestStatus.RequestFail, it.verificationResult) }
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
