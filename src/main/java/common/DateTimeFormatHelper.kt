/*
 * Extension that formats a Date as the default locale's short date and short time, joined by the
 * word "at".
 */
package common

import java.text.DateFormat
import java.util.Date
import java.util.Locale

object DateTimeFormatHelper {

    fun Date.formatDateTime(): String {
        val dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

        return "${dateFormatter.format(this)} at ${timeFormatter.format(this)}"
    }

}
