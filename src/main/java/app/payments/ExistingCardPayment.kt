package app.payments

import com.weltavik.engine.topup.TopUpAmountPaymentExistingCardDto

/**
 * A top-up or payment with a saved card, known by its token.
 */
data class ExistingCardPayment(val token: String?) {
    fun toDto(): TopUpAmountPaymentExistingCardDto = TopUpAmountPaymentExistingCardDto(token)
}
