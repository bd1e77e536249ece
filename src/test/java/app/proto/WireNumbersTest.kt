package app.proto

import app.plan.EmailValidation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WireNumbersTest {

    @Test
    fun emailPatternNeedsAnAtAndADomainEnding() {
        assertTrue(EmailValidation.EMAIL_PATTERN.matches("ann@mail.co"))
        assertFalse(EmailValidation.EMAIL_PATTERN.matches("ann@mail.c"))
        assertFalse(EmailValidation.EMAIL_PATTERN.matches("ann.mail.com"))
    }
}
