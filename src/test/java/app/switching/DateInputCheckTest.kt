package app.switching

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.TimeTextFormatter
import app.ui3.TextConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import support.DateFormatPattern
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class DateInputCheckTest {
    private val pattern = DateFormatPattern("dd/MM/yyyy", '/')
    private val check = TimeTextFormatter(2000..2030, object : SelectableDates {}, pattern, DatePickerDefaults.dateFormatter(), "Use %s", "Between %s and %s", "Not %s")

    private fun messageFor(text: String) =
        (DeferredTask(check, TextConverter(), pattern, Locale.UK, mutableStateOf(TextFieldValue(text)), 1).invoke() as State<*>).value

    /** DeferredTask kind 1: nothing typed says nothing; typed digits are read by the pattern and checked. */
    @Test
    fun onlyTypedTextIsCheckedAgainstTheDateFormatAndYears() {
        assertEquals("", messageFor(""))
        assertEquals("Use DD/MM/YYYY", messageFor("99122026"))
        assertEquals("Between 2000 and 2030", messageFor("01011999"))
        assertEquals("", messageFor("24122026"))
    }
}
