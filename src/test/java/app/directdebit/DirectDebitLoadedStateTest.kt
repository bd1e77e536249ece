package app.directdebit

import androidx.compose.ui.text.input.TextFieldValue
import app.cache2.DirectDebitState
import app.injection.SaveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DirectDebitLoadedStateTest {
    private val saved = DirectDebitSetupState(true, DirectDebitState("J Smith", "12345678", "112233", 1, null))

    private fun form(name: String, number: String, sortCode: String, setup: DirectDebitSetupState = saved) =
        DirectDebitLoadedState(
            TextFieldValue(name), TextFieldValue(number), TextFieldValue(sortCode),
            FieldValidation.Valid, FieldValidation.Valid, FieldValidation.Valid,
            SaveState.SaveFailure, setup,
        )

    @Test
    fun formCountsAsChangedWhenAnyFieldDiffersFromTheSavedDirectDebit() {
        // The same three values as the saved direct debit: nothing to save.
        assertFalse(form("J Smith", "12345678", "112233").isSaving())
        // Any one field edited is enough.
        assertTrue(form("J Smyth", "12345678", "112233").isSaving())
        assertTrue(form("J Smith", "87654321", "112233").isSaving())
        assertTrue(form("J Smith", "12345678", "332211").isSaving())
        // With no direct debit saved yet, every field differs from null.
        assertTrue(form("J Smith", "12345678", "112233", DirectDebitSetupState(false, null)).isSaving())
    }
}
