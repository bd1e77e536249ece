package app.ui.screen

import testing.ComposeHostActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.session.timeout.ProRatedCharge
import app.strings.FlowCopyFunction
import app.strings.MessageFactory
import app.strings.ProRataScreenStrings
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProRataLambdaTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    private fun message(case: Int) = MessageFactory(0.toByte(), case)

    @Test
    fun planChangedBulletShowsTheDayFirstDateThenTheProratedAmountInPounds() {
        val strings = ProRataScreenStrings(
            message(2), message(2), FlowCopyFunction(0), message(1), FlowCopyFunction(0),
            message(2), message(2), FlowCopyFunction(0), FlowCopyFunction(0),
        )
        val charge = ProRatedCharge(LocalDate.of(2026, 3, 7), 12, 1000, 2000, 1500, 350)
        composeRule.setContent {
            ProRataLambda(strings, charge, 1).invoke(currentComposer, 1)
        }
        composeRule.onNodeWithText(
            "Because you switched to a more expensive plan on 07/03/2026, we’ve added a small £3.50 prorated charge to your next bill."
        ).assertExists()
    }
}
