package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.edit.EditUrlRepository
import app.navigation.EventBus
import app.ui.compose.renderNavArgsScreen
import auth.SessionManager
import kotlinx.coroutines.flow.first
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relink.RelinkSubscriptionScreenNavArgs
import relink.RelinkViewModel
import subscription3.AddSubscriptionUseCase
import testing.ComposeHostActivity
import java.time.Instant
import java.util.Date

/** The relink screen (#12): it reads the signed-in account's email and asks whether to add the number to it. */
@RunWith(RobolectricTestRunner::class)
class RelinkScreenJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun theScreenAsksWithTheAccountsEmail(): Unit = JobsRun().use { run ->
        val line = run.account("sub-r", "monthly").apply { linked = false }
        val l = run.locator
        val args = RelinkSubscriptionScreenNavArgs(line.mobileNumber, "Doe", Date.from(Instant.parse("1990-01-01T00:00:00Z")), "135790", true, true)
        // As SwitchingProvider case 105 builds it, over the destination's arguments.
        val model = RelinkViewModel(SavedStateHandle(mapOf("phoneNumber" to args.phoneNumber, "lastName" to args.lastName, "dateOfBirth" to args.dateOfBirth,
                "otp" to args.otp, "comingFromOnBoarding" to true, "firstTimeInFlow" to true)),
            l.editUrlRepositoryProvider.get() as EditUrlRepository, l.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase,
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.sessionManagerProvider.get() as SessionManager, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        composeRule.setContent { renderNavArgsScreen(model, EventBus(NavHostController(ApplicationProvider.getApplicationContext())), args) }
        composeRule.waitForIdle()

        run.await { model.state.first { it.email != null } }
        composeRule.onNodeWithText(run.backend.userEmail, substring = true).assertExists()
    }
}
