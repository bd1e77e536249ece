/*
 * Holds a loaded payment day with the contract's increase type and price increase, and whether the
 * increase has been confirmed.
 */
package app.payments3

import account.api.ContractIncreaseType

data class PaymentDayState(
    val paymentDay: Int,
    val contractIncreaseType: ContractIncreaseType,
    val priceIncrease: Long,
    val confirmed: Boolean
) : PriceIncreaseUiState() {
    override fun toString(): String =
        "Loaded(paymentDay=$paymentDay, contractIncreaseType=$contractIncreaseType, priceIncrease=$priceIncrease, confirmed=$confirmed)"
}
