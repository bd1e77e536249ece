package app.ui.plan

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account4.DownloadStatus
import app.billing6.PreviousBill
import app.contract.options.BillsLoaded
import app.contract.options.ContractOption
import app.network.EmptyState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import java.util.Date

/**
 * The previous bills screen (#32): no bills give the empty message; a bill's card (the last clickable
 * node, after the header's back) opens on a tap, but not while a download runs.
 */
@RunWith(RobolectricTestRunner::class)
class PreviousBillsStateTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun billsOpenOnlyWhileNoDownloadRuns() {
        val bill = PreviousBill("b1", 1234L, Date(0L))
        val state = mutableStateOf<ContractOption>(BillsLoaded(emptyList(), DownloadStatus.Idle))
        val opened = mutableListOf<String>()
        composeRule.setContent { showBillsState(state.value, {}, {}, { opened += it.id }, {}) }
        composeRule.onNodeWithText("There\u2019s nothing here!").assertExists()

        state.value = BillsLoaded(listOf(bill), DownloadStatus.Idle)
        composeRule.onAllNodes(hasClickAction()).onLast().performClick()
        assertEquals(listOf("b1"), opened)

        state.value = BillsLoaded(listOf(bill), DownloadStatus(PreviousBill("b2", 1L, Date(0L)), EmptyState.INSTANCE))
        composeRule.onAllNodes(hasClickAction()).onLast().performClick()
        assertEquals(listOf("b1"), opened)
    }
}
