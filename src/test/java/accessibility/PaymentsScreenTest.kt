package accessibility

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.mutableStateOf
import app.cache2.DirectDebitState
import app.cache2.NoDirectDebit
import directdebit.PaymentInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

/** The payments screen (#31): a retry until its state is loaded, then the tiles of the line's Direct Debit; at status 0 the history tile calls `onSelect` (the view model's `select`, the history). */
@RunWith(RobolectricTestRunner::class)
class PaymentsScreenTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun aStateNotLoadedOffersARetryAndTheHistoryTileTellsWhetherADirectDebitIsSetUp() {
        val state = mutableStateOf<ActionGate>(ActionGateUnavailable)
        val taps = mutableListOf<String>()
        composeRule.setContent {
            PaymentsScaffold(state.value, { taps += "retry" }, {}, { taps += "history tile $it" }, {}, {}, { taps += "date" }, {}, {})
        }
        composeRule.onNodeWithText("Try again").performClick()
        // The tiles are tapped through their click action: the section draws its content over its header.

        state.value = Loaded(PaymentInfo(NoDirectDebit), 0L)
        composeRule.waitForIdle()
        composeRule.onNodeWithText("View payment history").performSemanticsAction(SemanticsActions.OnClick)

        state.value = Loaded(PaymentInfo(DirectDebitState("A Name", "12345678", "00-00-00", 5, null)), 0L)
        composeRule.waitForIdle()
        composeRule.onNodeWithText("View payment history").performSemanticsAction(SemanticsActions.OnClick)
        composeRule.onNodeWithText("Change payment date").performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(listOf("retry", "history tile false", "history tile true", "date"), taps)
    }
}
