package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date as the screens show it, e.g. "5 Mar 2026" (the pattern the usage and plan screens use). */
object DateFormatter {
    fun format(date: Date): String = SimpleDateFormat("d MMM yyyy", Locale.UK).format(date)
}
