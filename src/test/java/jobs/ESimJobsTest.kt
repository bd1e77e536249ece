package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import app.cache.ExpiringCache.Companion.newUuid
import app.editotp.EditOtpViewModel
import app.flows.OtpViewModel
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.effects.Usage
import com.weltavik.engine.network.api.RequestESimDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigHolder
import session.timer.SessionTimerDependencies
import testing.ComposeHostActivity
import testing.DestinationHost

/**
 * Replacement eSIM (#43): a code is texted to the line, the passcode screen opens with it, and the
 * replacement screen's view model orders the eSIM with it. The steps that text the code and order the
 * eSIM are off the list (ActionTask cases 19 / 14, ResumableTask case 7), so the test makes those
 * requests through the dependencies the graph gives the view models.
 */
@RunWith(RobolectricTestRunner::class)
class ESimJobsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun aReplacementESimIsOrderedWithTheCodeTextedToTheLine() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        val l = run.locator
        val analytics = l.analyticsBridgeProvider.get() as AnalyticsBridge
        run.await { (l.subscriptionsControllerProvider.get() as SubscriptionsController).subscriptionUsage("sub-m", Usage.Esim).last() }
        val sent = line.otp!!
        // The passcode screen (SwitchingProvider case 60 on its route's arguments) starts the resend countdown on
        // entry; a resend while it runs texts nothing.
        val host = DestinationHost(composeRule, EditSubscriptionOtpScreenDestination)
        host.open(EditSubscriptionOtpScreenDestination.route(line.mobileNumber, "sub-m", Usage.Esim, sent, null, false, null, null).route)
        val otp = host.viewModel<EditOtpViewModel>()
        assertTrue(otp.state.value.resendCountdown > 0)
        run.await { otp.resendOtp() }
        assertEquals(sent, line.otp)
        otp.state.value = otp.state.value.copy(otp = sent.map { it.toString() })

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
