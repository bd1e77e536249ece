package app.ui

import java.text.NumberFormat
import java.util.Locale

/** Numbers written in the digits and grouping of a locale. */
object LocalizedNumbers {
    @JvmStatic
    fun format(value: Int, locale: Locale): String =
        NumberFormat.getIntegerInstance(locale).apply { isGroupingUsed = false }.format(value)
}
