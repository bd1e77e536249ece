package app.ui5

import testing.ComposeHostActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing5.NextPlan
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UsageLambdasTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun indexedLambdaKindZeroDrawsTheSpacerAndOtherKindsTheBadge() {
        var kind by mutableStateOf(0)
        composeRule.setContent {
            IndexedLambda(Modifier, 0, 0, kind).invoke(currentComposer, 1)
        }
        composeRule.onNodeWithText("NEW").assertDoesNotExist()
        kind = 2
        composeRule.onNodeWithText("NEW").assertExists()
    }

    @Test
    fun dialogLambdaPicksThePlanSummaryOrTheAddOnButtonByConstructor() {
        var clicks = 0
        composeRule.setContent {
            DialogLambda(NextPlan(Date(0), 500, 100, 2.5, 1000), true, false, 0, 0).invoke(currentComposer, 1)
            DialogLambda(Modifier, true, { clicks++ }, 0, 0).invoke(currentComposer, 1)
        }
        composeRule.onNodeWithText("Your new plan.").assertExists()
        composeRule.onNodeWithText("Add-ons").performClick()
        assertEquals(1, clicks)
    }
}
