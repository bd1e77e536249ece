package app.lambda

import androidx.compose.ui.text.input.TextFieldValue
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.Address2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadedTest {
    private val address = Address2("1", "High Street", "Leeds", "West Yorkshire", "LS1 1AA", "United Kingdom")

    private fun form(house: String, county: String = "West Yorkshire") = Loaded(
        TextFieldValue(house), FieldError.Valid, TextFieldValue("High Street"), FieldError.Valid,
        TextFieldValue("Leeds"), FieldError.Valid, TextFieldValue(county), TextFieldValue("LS1 1AA"),
        FieldError.Valid, TextFieldValue("United Kingdom"), SaveState.NotSaving, SaveState.NotSaving,
        OtpVerificationResult.NA, null, address, "07000000000",
    )

    @Test
    fun submitsOnlyAChangedFormWithItsRequiredFieldsFilled() {
        // An unchanged address cannot be submitted; a changed one can, even with the county emptied.
        assertFalse(form("1").canSubmit)
        assertTrue(form("2").canSubmit)
        assertTrue(form("1", county = "").canSubmit)
        assertFalse(form("").canSubmit)
    }
}
