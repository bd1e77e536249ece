package accessibility

import app.cache2.DirectDebitState
import app.cache2.NoDirectDebit
import directdebit.PaymentInfo
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalInvokerTest {
    private fun ran(state: Loaded, mode: Int): String {
        var ran = ""
        ConditionalInvoker(state, { ran = "true"; Unit }, { ran = "false"; Unit }, mode).invoke()
        return ran
    }

    @Test
    fun defaultModeNeedsNoOverdueAndNoBlockingDirectDebitWhileModesZeroAndOneFollowTheOverdue() {
        val future = Date(System.currentTimeMillis() + 86_400_000L)
        val past = Date(System.currentTimeMillis() - 86_400_000L)
        val clear = Loaded(PaymentInfo(DirectDebitState("A", "1234", "112233", 1, future)), 0L)
        val overdue = clear.copy(overdueBalance = 500L)
        val blocked = Loaded(PaymentInfo(DirectDebitState("A", "1234", "112233", 1, past)), 0L)
        val noDate = Loaded(PaymentInfo(DirectDebitState("A", "1234", "112233", 1, null)), 0L)

        assertEquals("true", ran(clear, 2))
        assertEquals("false", ran(overdue, 2))
        assertEquals("false", ran(blocked, 2))
        assertEquals("false", ran(noDate, 2))
        assertEquals("true", ran(Loaded(PaymentInfo(NoDirectDebit), 0L), 2))

        for (mode in 0..1) {
            assertEquals("true", ran(overdue, mode))
            assertEquals("false", ran(clear, mode))
            assertEquals("false", ran(blocked, mode))
        }
    }
}
