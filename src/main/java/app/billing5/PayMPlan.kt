package app.billing5

import java.util.Date

/**
 * Has no renewal date or next plan; only PayGPlan carries those.
 */
data class PayMPlan(
        val planId: String,
        val startDate: Date,
        val endDate: Date,
        val callAllowance: Int,
        val textAllowance: Int,
        val dataAllowance: Double,
        val price: Long
) : Plan(), BillingSettings {
    override val retryCount: Int
        get() = textAllowance
    override val maxDevices: Int
        get() = callAllowance
    /**
     * Always true, whereas PayGPlan derives isEnabled from willAutoRenew.
     */
    override val isEnabled: Boolean
        get() = true
    override val timeoutMillis: Long
        get() = price
    override val discountRatio: Double
        get() = dataAllowance
    override val label: String
        get() = planId
}
