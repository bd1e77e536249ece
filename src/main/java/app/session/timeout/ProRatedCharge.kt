/*
 * Holds the costs of a package change and the prorated amount. isRefund is true only below zero,
 * so zero counts as a charge.
 */
package app.session.timeout

import java.time.LocalDate

data class ProRatedCharge(
    val packageChangeDate: LocalDate,
    val billingCycleDaysRemaining: Int,
    val previousPackageCost: Long,
    val newPackageCost: Long,
    val averageBilledAmount: Long,
    val proratedChargeAmount: Long,
) {
    fun isRefund(): Boolean = proratedChargeAmount < 0
}
