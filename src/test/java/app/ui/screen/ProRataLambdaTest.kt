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
    fun upfrontBulletShowsThePreviousPlanPriceAndPlanChangedBulletTheDayFirstDateThenTheNewPlanPrice() {
        val strings = ProRataScreenStrings(
            message(1), message(2), FlowCopyFunction(7), message(3), FlowCopyFunction(8),
            message(4), message(5), FlowCopyFunction(9), FlowCopyFunction(10),
        )
        val charge = ProRatedCharge(LocalDate.of(2026, 3, 7), 12, 1000, 2000, 1500, 350)
        composeRule.setContent {
            ProRataLambda(strings, charge, 0).invoke(currentComposer, 1)
            ProRataLambda(strings, charge, 1).invoke(currentComposer, 1)
        }
        composeRule.onNodeWithText("You were billed £10.00 upfront for 30 days.").assertExists()
        composeRule.onNodeWithText("On 07/03/2026, your plan changed to one costing £20.00.").assertExists()
    }
}
