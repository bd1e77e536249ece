package account

import java.util.Date

/**
 * The minutes allowance total and remaining amount, with a TimedValue end date.
 */
data class AllowanceMinutesItem(
    override val allowanceEndDate: Date,
    val willRenew: Boolean,
    val planMinutesAllowance: Int,
    val totalRemainingMinutes: Int
) : TimedValue() {
    override val isExpired: Boolean
        get() = willRenew
}
