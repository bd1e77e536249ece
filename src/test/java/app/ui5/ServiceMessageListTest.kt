package app.ui5

import testing.ComposeHostActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.service.ServiceMessage
import app.service.ServiceMessageType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceMessageListTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun switchAndLeaveIdMessagesAreNotListedAndACardClickReportsItsMessage() {
        val maintenance = ServiceMessage(ServiceMessageType.Maintenance, "Planned works", "Tonight")
        val outage = ServiceMessage(ServiceMessageType.Service, "Network outage", "North")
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
