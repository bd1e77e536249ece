package app.ui

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import support.CalendarDay
import support.DateFormatPattern

@OptIn(ExperimentalMaterial3Api::class)
class TimeTextFormatterTest {
    private val weekdaysOnly = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis != 0L
    }
    private val formatter = object : DatePickerFormatter {
        override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? = null
        override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? = "day $dateMillis"
    }
    private val validator = TimeTextFormatter(
        2000..2030, weekdaysOnly, DateFormatPattern("dd/MM/yyyy", '/'), formatter,
        "Date does not match expected pattern: %1\$s", "Date out of expected year range %1\$s - %2\$s", "Date not allowed: %1\$s",
    )

    @Test
    fun reportsMissingOutOfRangeAndUnselectableDatesInThatOrder() {
        assertEquals("Date does not match expected pattern: DD/MM/YYYY", validator.format(null, Locale.UK))
        assertEquals("Date out of expected year range 2000 - 2030", validator.format(CalendarDay(1999, 1, 1, 0L), Locale.UK))
        assertEquals("Date not allowed: day 0", validator.format(CalendarDay(2000, 1, 1, 0L), Locale.UK))
        assertEquals("", validator.format(CalendarDay(2030, 12, 31, 5L), Locale.UK))
    }
}
