package jobs

import addons.Loaded
import addons.MakeTopUpViewModel
import addons.TopUpViewModel
import account.api.SubscriptionsController
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.lifecycle.SavedStateHandle
import app.core2.DefaultHolder
import app.core2.WalletDependencies
import app.injection.SaveState
import app.payg.SimUiUtils
import app.payments.TopUpDependencies
import app.paymentselection.SelectedState
import kotlinx.coroutines.flow.first
import resources.ResourceProvider
import addons.TopUpScreen
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.EventBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import validation.AccountNumberValidator

/** Top up balance (#39): the amount screen keeps amounts of 5 to 50 and goes on to the payment with the amount in pence, whose screen loads the line and its card. */
@RunWith(RobolectricTestRunner::class)
class TopUpAmountJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun theAmountScreenRejectsOver50AndPaysTheAmountInPence() = JobsRun().use { run ->
        // As SwitchingProvider case 86 builds it.
        val model = MakeTopUpViewModel(AccountNumberValidator(2), run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "make_top_up_screen") {
            composable("make_top_up_screen") {}
            composable("make_top_up_payment_screen/{amount}") {}
        }
        composeRule.setContent { TopUpScreen(model, EventBus(navController)) }

        val field = composeRule.onNode(hasSetTextAction())
        field.performTextReplacement("55")
        composeRule.waitForIdle()
        assertEquals("20", model.state.value.updatedCap.text)
        field.performTextReplacement("")
        composeRule.onNodeWithText("Next").assertIsNotEnabled()
        field.performTextReplacement("015")
        composeRule.onNodeWithText("Next").performClick()
        composeRule.waitForIdle()

        assertEquals("make_top_up_payment_screen/{amount}", navController.currentDestination?.route)
        assertEquals("1500", navController.currentBackStackEntry?.arguments?.getString("amount"))
    }

    /** The payment step loads on entry (TopUpViewModel.load): the line, paid with a new card (the wallet holds no saved one), not a spinner forever. */
    @Test
    fun thePaymentScreenLoadsTheLineAndItsCard() = JobsRun().use { run ->
        run.account("sub-g", "payg", balance = 500)
        val l = run.locator
        // As SwitchingProvider case 85 builds it, with the amount the top-up screen passes.
        val model = TopUpViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.walletDependenciesProvider.get() as WalletDependencies,
            l.topUpDependenciesProvider.get() as TopUpDependencies, ResourceProvider(14), SavedStateHandle(mapOf("amount" to 1500L)),
            run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        composeRule.setContent { Box(Modifier.testTag("payment")) { SimUiUtils.SimVerificationHost(model, EventBus(NavHostController(ApplicationProvider.getApplicationContext()))) } }

        val loaded = run.await { model.state.first { it is Loaded } } as Loaded
        assertEquals(Loaded(run.currentSubscription()!!, SelectedState.NewCard, DefaultHolder.INSTANCE, SaveState.NotSaving, false), loaded)
        composeRule.waitForIdle()
        // On this screen: the program's start (JobsRun's MainActivity, signed in) shows the preload's spinner meanwhile.
        composeRule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate) and hasAnyAncestor(hasTestTag("payment"))).assertDoesNotExist()
    }
}
