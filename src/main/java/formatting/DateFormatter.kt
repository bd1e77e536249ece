package formatting

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/** A date as the screens show it, e.g. "05/03/2026" (the pattern the first commit's screens use for the dates they put into expiry and notice texts). */
object DateFormatter {
    fun format(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

    fun format(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
}
