package account

import java.util.Date

/**
 * The data allowance total and remaining amount, with a TimedValue end date.
 */
data class AllowanceDataItem(
    override val allowanceEndDate: Date,
    val willRenew: Boolean,
    val planDataAllowance: Double,
    val totalRemainingData: Double
) : TimedValue() {
    override val isExpired: Boolean
        get() = willRenew
}
