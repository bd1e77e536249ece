/*
 * Produces text for an optional calendar day. With no day, it fills the empty format with the
 * upper-cased delimited pattern. A year outside range gets the range format with locale-formatted
 * bounds, and an unselectable date gets the single format with the formatted date. Anything else
 * gives an empty string.
 */
package app.ui

import androidx.compose.material3.DatePickerFormatter as DateTextFormatter
import androidx.compose.material3.SelectableDates as DateSelection
import java.util.Locale
import support.CalendarDay
import support.DateFormatPattern

class TimeTextFormatter(
    val range: IntRange,
    val dateRange: DateSelection,
    val label: DateFormatPattern,
    val formatter: DateTextFormatter,
    val emptyFormat: String,
    val rangeFormat: String,
    val singleFormat: String,
) {
    fun format(k: CalendarDay?, locale: Locale): String {
        if (k == null) {
            return String.format(
                emptyFormat,
                label.patternWithDelimiters.uppercase(Locale.ROOT)
            )
        }

        val y = k.utcTimeMillis
        val timeOfDay = k.year
        // The year is checked first, so with range 1900..2100 a day in 2150 yields rangeFormat
        // with both bounds and never reaches isSelectableDate.
        if (!range.contains(timeOfDay)) {
            return String.format(
                rangeFormat,
                LocalizedNumbers.format(range.first, locale),
                LocalizedNumbers.format(range.last, locale)
            )
        }

        if (!dateRange.isSelectableDate(y)) {
            return String.format(singleFormat, formatter.formatDate(y, locale, false))
        }

        return ""
    }
}
