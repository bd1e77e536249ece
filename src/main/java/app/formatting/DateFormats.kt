package app.formatting

import java.text.DateFormat
import java.util.Locale

/** Date formats of the screens: [display] is the long UK date. */
object DateFormats {
    @JvmField
    val display: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.UK)
}
