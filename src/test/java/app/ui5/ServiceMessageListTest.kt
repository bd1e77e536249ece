package app.ui5

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.service.ServiceMessage
import app.service.ServiceMessageType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceMessageListTest {
    private val composeRule = createComposeRule()

    // The app manifest is not merged with ui-test-manifest, so the host activity is registered here.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun switchAndLeaveIdMessagesAreNotListedAndACardClickReportsItsMessage() {
        val maintenance = ServiceMessage(ServiceMessageType.Maintenance, "Planned works", "Tonight")
        val outage = ServiceMessage(ServiceMessageType.Outage, "Network outage", "North")
        val clicked = mutableListOf<ServiceMessage>()
        composeRule.setContent {
            ServiceMessageList(
                messages = listOf(
                    maintenance,
                    ServiceMessage(ServiceMessageType.Switch, "Switch offer", "Now"),
                    outage,
                    ServiceMessage(ServiceMessageType.LeaveId, "Leaving us", "Soon"),
                ),
                onClick = { clicked += it },
            )
        }
        composeRule.onNodeWithText("Planned works").assertExists()
        composeRule.onNodeWithText("Network outage").assertExists()
        composeRule.onNodeWithText("Switch offer").assertDoesNotExist()
        composeRule.onNodeWithText("Leaving us").assertDoesNotExist()

        composeRule.onNodeWithText("Network outage").performClick()
        assertEquals(listOf(outage), clicked)
    }
}
