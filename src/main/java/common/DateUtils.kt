/*
 * Converts epoch milliseconds to the calendar date in the system default time zone.
 */
package common

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class DateUtils {
	companion object {
	fun epochMillisToLocalDate(epochMillis: Long): LocalDate =
		Instant
			.ofEpochMilli(epochMillis)
			.atZone(ZoneId.systemDefault())
			.toLocalDate()
}
}
