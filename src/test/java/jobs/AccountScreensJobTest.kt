package jobs

import account.api.SubscriptionsController
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import app.pin.ErrorState
import auth.Tokens
import authstorage.AuthRepository
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.pin.EditPinViewModel
import app.pin.LoadedState
import app.plan.EditSubscriptionEmailScreenRoute
import app.plan.EditSubscriptionEmailViewModel
import app.plan.EmailValidation
import app.plan.Loaded
import app.ui.pin.EditPinScreenContent
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import testing.DestinationHost
import app.navigation.destinations.EditPinScreenDestination
import app.navigation.destinations.EditSubscriptionEmailScreenDestination

/** The line's PIN and billing email screens as their destinations show them (a given view model in place of hiltViewModel's): each starts its own load. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /** Customer-service PIN (#45) and billing email (#48): opened, each destination's screen (on its own view model, SwitchingProvider 58 / 59) loads the line's PIN / email. */
    @Test
    fun thePinAndEmailScreensLoadTheLinesValuesWhenShown() = JobsRun().use { run ->
        run.account("sub-m", "monthly").apply { pin = "4321"; email = "old@example.com" }
        val host = DestinationHost(composeRule, EditPinScreenDestination, EditSubscriptionEmailScreenDestination)
        fun shows(text: String) = composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().size == 2 }
        host.open(EditPinScreenDestination.route("sub-m", true).route)
        shows("4321")
        host.open(EditSubscriptionEmailScreenDestination.route("sub-m").route)
        shows("old@example.com")
    }

    /**
     * PIN (#45) and billing email (#48): a line that can't be read (the sign-in revoked) shows the error with a retry on
     * each screen; once signed in again, Try again loads it.
     */
    @Test
    fun aLineThatCantBeReadShowsTheErrorAndTryAgainLoadsIt() = JobsRun().use { run ->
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
        run.backend.revokeSignIns()
        composeRule.setContent { Column { EditPinScreenContent(pin, bus, back, otp); EditSubscriptionEmailScreenRoute(email, bus, otp) } }
        run.await { pin.state.first { it is ErrorState }; email.state.first { it is app.plan.Error } }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().size == 2 }

        val (access, refresh) = run.backend.signIn()
        run.await { (l.authStorage.get() as AuthRepository).restoreLogin(Tokens(access, refresh)) }
        // The last first, so the earlier screens' buttons keep their places.
        for (i in 1 downTo 0) composeRule.onAllNodesWithText("Try again")[i].performSemanticsAction(SemanticsActions.OnClick)
        run.await { pin.state.first { it is LoadedState }; email.state.first { it is Loaded } }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("4321").fetchSemanticsNodes().size == 2 }
        assertEquals(2, composeRule.onAllNodesWithText("4321").fetchSemanticsNodes().size)
        assertEquals(2, composeRule.onAllNodesWithText("old@example.com").fetchSemanticsNodes().size)
        assertEquals(0, composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().size)
    }
}
