package app.services3

import account.api.RecordingAnalytics
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.EventBus
import app.navigation.destinations.AddonsScreenDestination
import app.services2.ManageServicesFlows
import jobs.JobsRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NordaFenAnalyticsTest {
    @Test
    fun bothAnswersLogTheirOwnEvent() = JobsRun().use { run ->
        val flows = run.locator.manageServicesFlowsProvider.get() as ManageServicesFlows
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
    }
}
