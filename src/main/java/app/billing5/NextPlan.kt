/*
 * Holds a start date, call, text and data allowances, and a price.
 */
package app.billing5

import java.util.Date

data class NextPlan(
  val startDate: Date,
  val callAllowance: Int,
  val textAllowance: Int,
  val dataAllowance: Double,
  val price: Long
)
