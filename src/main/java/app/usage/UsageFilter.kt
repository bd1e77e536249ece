package app.usage

import java.util.Date

/**
 * A dated usage filter (ViewModelEventHandler 4): the range from [startDate] to [endDate]; either
 * may be unset while the user picks them. Written nowhere; fields as the caller reads them.
 */
data class UsageFilter(val startDate: Date? = null, val endDate: Date? = null)
