package app.account.viewmodel

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionScreenDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.subscription

@RunWith(RobolectricTestRunner::class)
class NavigationHandlerTest {
    private val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            composable("home") {}
            composable(EditSubscriptionScreenDestination.route) {}
            composable("edit_direct_debit_warning_screen/{isEdit}") {}
        }
    }

    @Test
    fun opensTheEditPlanScreenOfTheLineAndTheDirectDebitWarningWithItsFlag() {
        NavigationHandler(EventBus(navController), 16).invoke(subscription(id = "line-7"))
        assertEquals("line-7", navController.currentBackStackEntry!!.arguments!!.getString("subscriptionId"))

        NavigationHandler(EventBus(navController), 8).invoke(true)
        assertEquals("true", navController.currentBackStackEntry!!.arguments!!.getString("isEdit"))
    }
}
