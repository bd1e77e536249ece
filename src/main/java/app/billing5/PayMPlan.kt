/*
 * Holds a PayM plan's dates, allowances and price. It exposes them through the same
 * BillingSettings getters as PayGPlan, but it has no auto-renew flag and no next plan.
 */
package app.billing5

import java.util.Date

data class PayMPlan(
        val planId: String,
        val startDate: Date,
        val endDate: Date,
        val callAllowance: Int,
        val textAllowance: Int,
        val dataAllowance: Double,
        val price: Long
) : Plan(), BillingSettings {
    override fun getRetryCount(): Int =
        textAllowance
    override fun getMaxDevices(): Int =
        callAllowance
    /**
     * Always true here, whereas PayGPlan returns its willAutoRenew flag.
     */
    override fun isEnabled(): Boolean =
        true
    override fun getTimeoutMillis(): Long =
        price
    override fun getDiscountRatio(): Double =
        dataAllowance
    override fun getLabel(): String =
        planId
}
