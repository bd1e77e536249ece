/*
 * One past invoice: its identifier, its amount as a Long, and its date.
 */
package app.billing6

import java.util.Date

data class PreviousBill(val id: String, val invoiceAmount: Long, val invoiceDate: Date)
