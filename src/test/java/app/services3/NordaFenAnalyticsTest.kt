package app.services3

import account.api.RecordingAnalytics
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.addons2.AddonsType
import app.navigation.EventBus
import app.navigation.destinations.AddonsScreenDestination
import app.services2.ManageServicesFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NordaFenAnalyticsTest {
    @Test
    fun bothAnswersOpenTheAddonsScreenAndLogTheirOwnEvent() {
        // The two actions never read the services flows, so an empty instance stands in for them.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val flows = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, ManageServicesFlows::class.java) as ManageServicesFlows
        val analytics = RecordingAnalytics()
        val model = ServicesViewModel(flows, CoroutineScope(Dispatchers.Unconfined), analytics)
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "services") {
            composable("services") {}
            composable(AddonsScreenDestination.route, AddonsScreenDestination.arguments) {}
        }

        NordaFenAnalytics(model, EventBus(navController), 0).invoke()
        NordaFenAnalytics(model, EventBus(navController), 1).invoke()

        assertEquals(listOf("call_abroad_international_success", "call_abroad_enable_international_later"), analytics.events)
        val entry = navController.currentBackStackEntry!!
        assertEquals(AddonsScreenDestination.route, entry.destination.route)
        assertEquals(AddonsType.UkAddons, AddonsScreenDestination.argsFrom(entry.arguments).initialTab)
    }
}
