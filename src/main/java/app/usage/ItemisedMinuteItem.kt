/*
 * Adapts a MinutesItems call record to UsageFormatter. The called number gives the description
 * with whitespace removed and the annotated text through parsePhoneNumber. callLength, in seconds,
 * is split into an h/m/s string, which getUnit then spells out in words.
 */
package app.usage

import app.consent.SharedHelpers
import androidx.compose.ui.text.AnnotatedString
import app.helpers.parsePhoneNumber
import app.sim.ui.removeWhitespace
import java.text.DateFormat
import java.util.Date
import app.strings.AppStrings

data class ItemisedMinuteItem(val minuteItem:MinutesItems): UsageFormatter {
    override fun getTitle(): String? {
        return if (minuteItem.charge > 0 ) SharedHelpers.formatPoundsAmount(minuteItem.charge, true)  else null
    }
    override fun getDescription(strings: AppStrings): String{
        return minuteItem.numberCalled.removeWhitespace()
    }
    override fun toUsageItem(strings: AppStrings): AnnotatedString {
        return minuteItem.numberCalled.parsePhoneNumber()
    }
    override fun getAmount(strings: AppStrings): String {
        // Example: 3725 gives hours 1, minutes 125/60 = 2 and seconds 5, so "1h 2m 5s". Leading
        // zero parts are dropped, but later zeros stay, so 3600 gives "1h 0m 0s".
        val seconds = minuteItem.callLength
        val hours: Long = seconds / 60 / 60
        val minutes: Long = seconds % 3600 / 60
        val remainingSeconds: Long = seconds % 60
        return if (hours > 0) "${hours}h ${minutes}m ${remainingSeconds}s" else if (minutes > 0) "${minutes}m ${remainingSeconds}s" else "${remainingSeconds}s"
    }
    override fun getUnit(strings: AppStrings): String {
        // The order matters: "s" is replaced first, so the s in the inserted "minutes" and "hours"
        // is never replaced again. For example, "1h 2m 5s" becomes "1 hours 2 minutes 5 seconds".
        return getAmount(strings).replace("s", " seconds").replace("m", " minutes").replace("h", " hours")
    }

    override fun formatDate(format: DateFormat): String? {
        // Passes the date's millisecond Long, which DateFormat.format accepts as a Number.
        return format.format(minuteItem.date.time)
    }
    override fun getStartDate(): Date? {
        return minuteItem.date
    }
}
