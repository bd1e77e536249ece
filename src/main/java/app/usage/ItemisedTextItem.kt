/*
 * Adapts a TextsItems record to UsageFormatter. The texted number gives the description and the
 * annotated text. type is used as both the amount and the unit, and a positive charge becomes the
 * pounds title.
 */
package app.usage

import app.consent.SharedHelpers
import androidx.compose.ui.text.AnnotatedString
import app.helpers.parsePhoneNumber
import app.sim.ui.removeWhitespace
import java.text.DateFormat
import java.util.Date
import app.strings.AppStrings

data class ItemisedTextItem(val textItem:TextsItems): UsageFormatter {
    override fun getTitle(): String? {
        return if (textItem.charge > 0 ) SharedHelpers.formatPoundsAmount(textItem.charge, true) else null
    }
    override fun getDescription(strings: AppStrings): String {
        // Whitespace is removed only for the plain description; toUsageItem passes the raw number
        // to parsePhoneNumber.
        return textItem.numberTexted.removeWhitespace()
    }
    override fun toUsageItem(strings: AppStrings): AnnotatedString {
        return textItem.numberTexted.parsePhoneNumber()
    }
    override fun getAmount(strings: AppStrings): String {
        return textItem.type
    }
    override fun getUnit(strings: AppStrings): String {
        return textItem.type
    }
    override fun formatDate(format: DateFormat): String? {
        // Formats the millisecond Long of the date, which DateFormat.format takes as a Number.
        return format.format(textItem.date.time)
    }
    override fun getStartDate(): Date? {
        return textItem.date
    }
}
