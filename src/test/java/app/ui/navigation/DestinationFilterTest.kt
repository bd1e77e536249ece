@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.internal.NavControllerImpl
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestinationFilterTest {

    @Test
    fun keepsOnlyDestinationsWithoutASavedBackStack() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("bills") {}
        }
        val impl = NavController::class.java.getDeclaredField("impl")
            .apply { isAccessible = true }
            .get(navController) as NavControllerImpl
        val home = navController.graph.findNode("home")!!
        val bills = navController.graph.findNode("bills")!!

        for (kind in 0..1) {
            val filter = DestinationFilter(impl, kind)
            assertTrue(filter(home))
            assertTrue(filter(bills))
        }

        // Popping bills with saveState records its back stack under its id: the filter now drops it.
        navController.navigate("bills")
        navController.popBackStack("bills", inclusive = true, saveState = true)
        for (kind in 0..1) {
            val filter = DestinationFilter(impl, kind)
            assertTrue(filter(home))
            assertFalse(filter(bills))
        }
    }
}
