package app.strings

import app.pin.ErrorType
import app.plan.EmailError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EditFormStringsTest {
    @Test
    fun pinErrorsPickTheirMessageAndValidShowsNone() {
        val strings = EditPinStrings()
        assertNull(strings.errorMessage(ErrorType.Valid))
        assertEquals(strings.pinInvalid, strings.errorMessage(ErrorType.InvalidPin))
        assertEquals(strings.pinNotMatch, strings.errorMessage(ErrorType.PinNotMatch))
    }

    @Test
    fun emailErrorsPickTheirMessageAndValidShowsNone() {
        val strings = EditEmailStrings()
        assertNull(strings.errorMessage(EmailError.Valid))
        assertEquals(strings.emailInvalid, strings.errorMessage(EmailError.NotValidEmail))
        assertEquals(strings.emailNotMatch, strings.errorMessage(EmailError.NotMatchEmail))
    }

    @Test
    fun otpTextGivesPlainStringsForTheCopyAndContractVariants() {
        assertEquals("1234 copied to clipboard", OtpText(6).invoke("1234"))
        assertEquals("24 month contract", OtpText(23).invoke(24))
        assertEquals("Your plan will auto-renew on 1 May.", (OtpText(0).invoke("1 May") as androidx.compose.ui.text.AnnotatedString).text)
    }
}
