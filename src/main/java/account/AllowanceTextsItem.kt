package account

import java.util.Date

/**
 * The texts allowance total and remaining amount, with a TimedValue end date.
 */
data class AllowanceTextsItem(
    override val allowanceEndDate: Date,
    val willRenew: Boolean,
    val planTextsAllowance: Int,
    val totalRemainingTexts: Int
) : TimedValue() {
    override val isExpired: Boolean
        get() = willRenew
}
