package app.subscription2

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.EventBus
import app.navigation2.RouteDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigatorAdapterTest {

    @Test
    fun navigatesThroughTheEventBusAndCanGoBackOnlyAboveTheStartScreen() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("bills") {}
        }
        val adapter = NavigatorAdapter(EventBus(navController))

        // On the start screen there is nothing to go back to.
        assertFalse(adapter.canNavigateBack())

        adapter.navigate(RouteDirection("bills"))
        assertEquals("bills", navController.currentDestination?.route)
        assertTrue(adapter.canNavigateBack())

        navController.popBackStack()
        assertFalse(adapter.canNavigateBack())
    }
}
