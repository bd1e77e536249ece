package support

/** A calendar day: its year, month (1-12), day of month, and its start as UTC milliseconds. */
data class CalendarDay(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
)
