/*
 * A subscription's contract term; startDate is a plain Java field and transactionNumber may be
 * null.
 */
package app.settings2

import account.api.ContractIncreaseType
import java.util.Date

data class Contract(
    @JvmField val startDate: Date,
    val endDate: Date,
    val lengthInMonths: Int,
    val contractIncreaseType: ContractIncreaseType,
    val transactionNumber: String?
)
