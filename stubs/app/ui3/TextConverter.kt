/*
 * Stands in for material3's CalendarModel (internal to the library) as its date input uses it:
 * typed digits read by the date format's pattern (without delimiters) give the day, or null when
 * they don't make a date.
 */
package app.ui3

import support.CalendarDay
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class TextConverter {
    fun convert(text: String, pattern: String, locale: Locale): CalendarDay? = try {
        val day = LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern, locale))
        CalendarDay(day.year, day.monthValue, day.dayOfMonth, day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    } catch (e: DateTimeParseException) {
        null
    }
}
