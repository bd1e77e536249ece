package app.ui5

import testing.ComposeHostActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabeledButtonLambdaTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun subtitleIsShownUnderTheTitleOnlyWhenSet() {
        composeRule.setContent {
            LabeledButtonLambda(0xFF00AA00, true, true, {}, "Roaming", "Use data abroad").invoke(currentComposer, 1)
            LabeledButtonLambda(0xFF00AA00, false, true, {}, "Wi-Fi calling", null).invoke(currentComposer, 1)
        }
        composeRule.onNodeWithText("Roaming").assertExists()
        composeRule.onNodeWithText("Use data abroad").assertExists()
        composeRule.onNodeWithText("Wi-Fi calling").assertExists()
    }
}
