package subscription2

import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class AddSubscriptionStateTest {
    private fun state(phone: String, lastName: String, dateOfBirth: Date?) = AddSubscriptionState(
        TextFieldValue(phone), false, TextFieldValue(lastName), dateOfBirth, SaveState.NotSaving, RequestStatus.NA, null,
    )

    @Test
    fun validNeedsANumberATwoLetterLastNameAndABirthDate() {
        assertTrue(state("07700900000", "Li", Date(0)).isValid)
        assertFalse(state("", "Li", Date(0)).isValid)
        assertFalse(state("07700900000", "L", Date(0)).isValid)
        assertFalse(state("07700900000", "Li", null).isValid)
    }
}
