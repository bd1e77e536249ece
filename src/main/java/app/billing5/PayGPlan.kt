/*
 * Holds a PayG plan's dates, allowances, price, auto-renew flag and optional next plan. Each
 * BillingSettings getter hands back one of these fields as it stands, with no conversion.
 */
package app.billing5

import java.util.Calendar
import java.util.Date

data class PayGPlan(
        val planId: String,
        val startDate: Date,
        val endDate: Date,
        val callAllowance: Int,
        val textAllowance: Int,
        val dataAllowance: Double,
        val price: Long,
        val willAutoRenew: Boolean,
        val nextPlan: NextPlan?
) : Plan(), BillingSettings {
    override fun getRetryCount(): Int =
        textAllowance
    override fun getMaxDevices(): Int =
        callAllowance
    override fun isEnabled(): Boolean =
        willAutoRenew
    override fun getTimeoutMillis(): Long =
        price
    override fun getDiscountRatio(): Double =
        dataAllowance
    override fun getLabel(): String =
        planId

    /**
     * Gives the day after endDate, but only when willAutoRenew is true; otherwise it returns null.
     */
    fun getRenewalDate(): Date? {
        return if (willAutoRenew) {
            // Calendar.add carries into larger fields, so an end date on a year's last day yields
            // the next year's first day.
            Calendar.getInstance().apply {
                time = endDate
                add(Calendar.DAY_OF_YEAR, 1)
            }.time
        } else {
            null
        }
    }
}
