package app.ui5

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.settings2.Address
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

@RunWith(RobolectricTestRunner::class)
class BillingAddressRowTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun noAddressShowsTheAddPromptAndAnAddressShowsItsLines() {
        val address = mutableStateOf<Address?>(null)
        composeRule.setContent { BillingAddressRow(Modifier, address.value) {} }
        composeRule.onNodeWithText("Add billing address.").assertExists()
        composeRule.onNodeWithText("Billing address.").assertDoesNotExist()

        address.value = Address("12", "High Street", "Leeds", null, "LS1 1AA", "UK")
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Billing address.").assertExists()
        composeRule.onNodeWithText("12 High Street\r\nLeeds\r\nLS1 1AA").assertExists()
        composeRule.onNodeWithText("Add billing address.").assertDoesNotExist()
    }
}
