package app.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.destinations.AddSubscriptionScreenDestination
import app.navigation.destinations.ElneTraOnboardingDecisionScreenDestination
import app.navigation2.RouteDirection
import app.subscriptions2.ResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    private fun navigator(): EventBus {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("addons") {}
            composable("settings") {}
            composable("success") {}
        }
        return EventBus(navController)
    }

    private fun EventBus.screens(): List<String?> =
        navController.currentBackStack.value.filter { it.destination !is NavGraph }.map { it.destination.route }

    @Test
    fun optionLambdasOfTheAppAreApplied() {
        val bus = navigator()
        // ResponseMapper(26) is an options lambda typed (Any?) -> Any?: it sets launchSingleTop.
        bus.navigate(RouteDirection("settings"), ResponseMapper(26))
        bus.navigate(RouteDirection("settings"), ResponseMapper(26))
        assertEquals(listOf("home", "settings"), bus.screens())

        // Without it the screen is pushed again.
        bus.navigate(RouteDirection("settings"))
        assertEquals(listOf("home", "settings", "settings"), bus.screens())
    }

    @Test
    fun theNumberAddedOptionsDropTheAddNumberStepsFromTheBackStack() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        val add = AddSubscriptionScreenDestination
        val decision = ElneTraOnboardingDecisionScreenDestination
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable(add.route, add.arguments) {}
            composable("verify_otp_screen") {}
            composable(decision.route, decision.arguments) {}
        }
        val bus = EventBus(navController)
        bus.navigate(add.route(true, true))
        bus.navigate(RouteDirection("verify_otp_screen"))
        // As the OTP step hands on a verified number: the options lambda ResponseMapper(29).
        bus.navigate(decision("sub-1", true), ResponseMapper(29))
        assertEquals(listOf("home", decision.route), bus.screens())
    }
}
