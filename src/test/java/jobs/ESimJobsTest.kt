package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.cache.BuildConfigWrapper
import app.cache.ExpiringCache.Companion.newUuid
import app.editotp.EditOtpViewModel
import app.editotp.ResendCountdownCollector
import app.injection.SaveState
import app.flows.OtpViewModel
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.effects.Usage
import com.weltavik.engine.network.api.RequestESimDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigHolder
import session.timer.SessionTimerDependencies

/**
 * Replacement eSIM (#43): the passcode screen texts a code to the line, and the replacement screen's
 * view model orders the eSIM with it. The passcode screen's resend (ResendCountdownCollector) texts
 * the code; the holder that orders the eSIM is still off the list (ResumableTask case 7 / ActionTask
 * case 14), so the test makes that request through the dependencies the graph gives the view model.
 */
@RunWith(RobolectricTestRunner::class)
class ESimJobsTest {

    @Test
    fun aReplacementESimIsOrderedWithTheCodeTextedToTheLine() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        val l = run.locator
        val analytics = l.analyticsBridgeProvider.get() as AnalyticsBridge
        // As SwitchingProvider case 60 builds it, for an eSIM passcode.
        val otp = EditOtpViewModel(SavedStateHandle(mapOf("phoneNumber" to line.mobileNumber, "subscriptionId" to "sub-m", "usage" to Usage.Esim, "liveChatEnabled" to false)),
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.buildConfigWrapper.get() as BuildConfigWrapper, run.scope, analytics)
        // Resending texts a code to the line and starts the countdown; a resend while it runs sends nothing.
        val countdown = run.scope.launch { ResendCountdownCollector(otp, 0)() }
        run.await { otp.state.first { it.resendCountdown > 0 } }
        assertEquals(SaveState.SaveSuccess, otp.state.value.resendState)
        val sent = line.otp!!
        run.await { ResendCountdownCollector(otp, 0)() }
        assertEquals(sent, line.otp)
        countdown.cancel()
        otp.state.value = otp.state.value.copy(otp = line.otp!!.map { it.toString() })

        // The replacement screen's view model over the graph's eSIM request holder (id 126).
        val model = OtpViewModel(l.subscriptionsControllerProvider.get() as SubscriptionsController, l.sessionDependenciesProvider.get() as SessionTimerDependencies,
            l.remoteConfigHolderProvider.get() as RemoteConfigHolder, run.scope, analytics)
        val repo = model.repository
        fun order(code: String) = run.await {
            val id = (repo.subscriptionsRepo.observeSubscriptionId().first { it is SuccessResult<*> } as SuccessResult<*>).data as String
            repo.timedSession.clock.executeCall { repo.timedSession.sessionStore.requestESim(id, newUuid(), RequestESimDto(code)) }
        }

        assertEquals(400, (order("000000") as FailureResult).code)
        assertFalse(line.eSimPending)
        assertEquals(SuccessResult(Unit), order(otp.otpText))
        assertTrue(line.eSimPending)
    }
}
