package app.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale

/** The theme values the billing summaries read: section styles, formatters and the checkbox state words. */
class AppTheme(
    val sections: Sections = Sections(),
    val formatters: Formatters = Formatters(),
    val strings: Strings = Strings(),
) {
    class Sections(val chip: Chip = Chip()) {
        class Chip(val textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
    }

    class Formatters {
        /** A price in pounds with its symbol; nothing when no price is known. */
        fun price(amount: Double?): String =
            amount?.let { NumberFormat.getCurrencyInstance(Locale.UK).format(it) } ?: ""
    }

    class Strings(val checked: String = "ticked", val unchecked: String = "not ticked")
}

val LocalAppTheme = staticCompositionLocalOf { AppTheme() }
