package app.payments

import com.weltavik.engine.topup.TopUpAmountPaymentExistingCardDto

/**
 * A top-up or payment of [amount] (pence) with a saved card, known by its token.
 */
data class ExistingCardPayment(val token: String?, val amount: Long) {
    fun toDto(): TopUpAmountPaymentExistingCardDto = TopUpAmountPaymentExistingCardDto(token, amount)
}
