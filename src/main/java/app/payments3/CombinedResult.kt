/*
 * Bundles a Direct Debit with the contract's increase type and price increase.
 */
package app.payments3

import account.api.ContractIncreaseType
import app.cache2.DirectDebit

data class CombinedResult(
    val directDebit: DirectDebit,
    val increaseType: ContractIncreaseType,
    val priceIncrease: Long
)
