package app.proto

import app.messaging.EventType
import app.plan.EmailValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class WireNumbersTest {
    @Test
    fun enumsReportTheirWireNumberAndRefuseUnknown() {
        assertEquals(3, StopReason.STOP_REASON_OPT_OUT.getNumber())
        assertEquals(8, StopReason.STOP_REASON_TRACKING_PAUSED.getNumber())
        assertEquals(2, EventType.MESSAGE_OPEN.getNumber())
        try {
            StopReason.UNRECOGNIZED.getNumber()
            fail("UNRECOGNIZED has no wire number")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun emailPatternNeedsAnAtAndADomainEnding() {
        assertTrue(EmailValidation.EMAIL_PATTERN.matches("ann@mail.co"))
        assertFalse(EmailValidation.EMAIL_PATTERN.matches("ann@mail.c"))
        assertFalse(EmailValidation.EMAIL_PATTERN.matches("ann.mail.com"))
    }
}
