package app.payment.actions

import java.util.Date

/** A bank holiday: a day the port-in date picker does not offer. */
data class BankHolidayEntity(val date: Date)
