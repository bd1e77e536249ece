package accessibility

import accessibility.AccountLabelSemantics
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import app.cache2.DirectDebitState
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountLabelSemanticsTest {
    private fun spoken(caseIndex: Int, state: DirectDebitState): String {
        val config = SemanticsConfiguration()
        AccountLabelSemantics(caseIndex, state).invoke(config)
        return config[SemanticsProperties.Text].joinToString { it.text }
    }

    @Test
    fun accountAndSortCodeAreSpokenDigitByDigit() {
        val state = DirectDebitState("A Name", "5678", "123456", 1, null)
        assertEquals("Account number: Ending 5 6 7 8", spoken(0, state))
        // Any other case reads the sort code; its dashes are not spoken.
        assertEquals("Sort code: 1 2 3 4 5 6", spoken(1, state))
        assertEquals("Sort code: 1 2 3 4 5 6", spoken(7, state.copy(sortCode = "12-34-56")))
    }
}
