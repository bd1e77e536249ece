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
    override val retryCount: Int
        get() = textAllowance
    override val maxDevices: Int
        get() = callAllowance
    override val isEnabled: Boolean
        get() = willAutoRenew
    override val timeoutMillis: Long
        get() = price
    override val discountRatio: Double
        get() = dataAllowance
    override val label: String
        get() = planId

    /**
     * Returns null when the plan won't auto-renew. Otherwise it returns the day after endDate,
     * using the default time zone.
     */
    fun getRenewalDate(): Date? {
        return if (willAutoRenew) {
            Calendar.getInstance().apply {
                time = endDate
                // Adding by DAY_OF_YEAR rolls over the year boundary, so an endDate of 31 Dec
                // gives 1 Jan.
                add(Calendar.DAY_OF_YEAR, 1)
            }.time
        } else {
            null
        }
    }
}
