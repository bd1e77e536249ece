package app.billing3

import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BillCapLoadedTest {
    private fun loaded(text: String) = BillCapLoaded(20, 100, SaveState.NotSaving, TextFieldValue(text))

    @Test
    fun savesOnlyANonEmptyCapThatDiffersFromTheCurrentOne() {
        assertTrue(loaded("35").isSaving())
        assertFalse(loaded("20").isSaving())
        // An emptied field reads as 0 for the comparison but is never saved.
        assertFalse(loaded("").isSaving())
    }
}
