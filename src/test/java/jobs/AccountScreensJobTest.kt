package jobs

import account.api.SubscriptionsController
import actions.ErrorLoadState
import actions.PreferencesAction
import actions.PreferencesViewModel
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.consent5.PreferenceSubscriptionRepository
import app.consent8.ConsentState
import app.consent8.ConsentViewModel
import app.elnetra.renderScreenWithViewModel
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.pin.EditPinViewModel
import app.pin.LoadedState
import app.plan.EditSubscriptionEmailScreenRoute
import app.plan.EditSubscriptionEmailViewModel
import app.plan.EmailValidation
import app.plan.Loaded
import app.subscription3.ContactPreferencesScreen
import app.ui.pin.EditPinScreenContent
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import java.time.Instant

/** The line's account screens as their destinations show them (a given view model in place of hiltViewModel's): each starts its own load. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /** Customer-service PIN (#45) and billing email (#48): shown, each screen loads the line's PIN / email. */
    @Test
    fun thePinAndEmailScreensLoadTheLinesValuesWhenShown() = JobsRun().use { run ->
        run.account("sub-m", "monthly").apply { pin = "4321"; email = "old@example.com" }
        val l = run.locator
        val controller = l.subscriptionsControllerProvider.get() as SubscriptionsController
        val analytics = l.analyticsBridgeProvider.get() as AnalyticsBridge
        val pin = EditPinViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m", "isEditing" to true)), analytics, run.scope, AnalyticsTracker(23), controller)
        val email = EditSubscriptionEmailViewModel(controller, EmailValidation(), SavedStateHandle(mapOf("subscriptionId" to "sub-m")), run.scope, analytics)
        val bus = EventBus(NavHostController(ApplicationProvider.getApplicationContext()))
        val back = object : ResultBackNavigator<String> {
            override fun navigateBack(result: String) {}
            override fun setResult(result: String) {}
            override fun navigateBack() {}
        }
        val otp = object : ResultRecipient<EditSubscriptionOtpScreenDestination, String> {
            @Composable override fun onNavResult(listener: (NavResult<String>) -> Unit) {}
            @Composable override fun onNavResult(deliverResultOn: OpenResultRecipient.DeliverResultOn, listener: (NavResult<String>) -> Unit) {}
        }
        composeRule.setContent { Column { EditPinScreenContent(pin, bus, back); EditSubscriptionEmailScreenRoute(email, bus, otp) } }

        run.await { pin.state.first { it is LoadedState }; email.state.first { it is Loaded } }
        assertEquals(2, composeRule.onAllNodesWithText("4321").fetchSemanticsNodes().size)
        assertEquals(2, composeRule.onAllNodesWithText("old@example.com").fetchSemanticsNodes().size)
    }

    /** Communication preferences (#49): shown, both preference screens load the line's consents; a line whose read fails leaves them unloaded, nothing thrown. */
    @Test
    fun thePreferenceScreensLoadTheLinesConsentsWhenShown() = JobsRun().use { run ->
        run.account("sub-m", "monthly").preferences += mapOf("Brand-Consent-Email" to ("ACTIVE" to Instant.now()))
        val repo = run.locator.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository
        val analytics = run.locator.analyticsBridgeProvider.get() as AnalyticsBridge
        val thrown = mutableListOf<Throwable>()
        val loads = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Unconfined + loads + CoroutineExceptionHandler { _, e -> thrown += e })
        fun models(id: String) = SavedStateHandle(mapOf("subscriptionId" to id)).let {
            // As SwitchingProvider cases 50 and 41 build them.
            PreferencesViewModel(it, repo, scope, analytics) to ConsentViewModel(it, repo, scope, analytics)
        }
        val (retailer, consent) = models("sub-m")
        val bus = EventBus(NavHostController(ApplicationProvider.getApplicationContext()))
        composeRule.setContent { Column { renderScreenWithViewModel(retailer, bus, "sub-m"); ContactPreferencesScreen(consent, bus, "sub-m") } }

        run.await { retailer.state.first { it is actions.Loaded }; consent.consentState.first { it is app.consent8.Loaded } }
        assertEquals(2, composeRule.onAllNodesWithText("Email").fetchSemanticsNodes().size)
        composeRule.onNodeWithText("Direct mail").assertExists()

        val (unknownRetailer, unknownConsent) = models("sub-x")
        run.await { PreferencesAction(unknownRetailer, 1)(); unknownConsent.load(); loads.children.forEach { it.join() } }
        assertTrue(unknownRetailer.state.value is ErrorLoadState)
        assertEquals(ConsentState.Loading, unknownConsent.consentState.value)
        assertTrue(thrown.toString(), thrown.isEmpty())
    }
}
