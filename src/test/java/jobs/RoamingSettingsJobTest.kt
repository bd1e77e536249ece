package jobs

import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.dialogs.PlanStateViewModel
import app.navigation.EventBus
import app.screens.ComposeScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ComposeHostActivity

/** The roaming reminder (#47): its instructions, and its action to the phone's roaming settings, back on the add-ons screen. */
@RunWith(RobolectricTestRunner::class)
class RoamingSettingsJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun theReminderShowsItsInstructionsAndOpensTheDeviceRoamingSettings() = JobsRun().use { run ->
        val model = PlanStateViewModel(run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "addons_screen/{initialTab}") {
            composable("addons_screen/{initialTab}") {}
            composable("device_roaming_settings_screen") {}
        }
        navController.navigate("device_roaming_settings_screen")
        composeRule.setContent { ComposeScreens.CheckRoamingSettingsRoute(EventBus(navController), model) }

        composeRule.onNodeWithText("Check your settings!").assertExists()
        composeRule.onNodeWithText("Don\u2019t forget to also check that roaming is turned on in your phone settings.").assertExists()
        composeRule.onNodeWithText("until you have turned on roaming in your phone settings!", substring = true).assertExists()
        composeRule.onNodeWithText("Open phone settings").performClick()

        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(run.app).nextStartedActivity.action)
        assertEquals("addons_screen/{initialTab}", navController.currentDestination?.route)
    }
}
