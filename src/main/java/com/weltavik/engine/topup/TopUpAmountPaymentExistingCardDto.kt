package com.weltavik.engine.topup

import com.squareup.moshi.JsonClass

/**
 * Request body of a top-up paid with a saved card: the card's token and the amount to top up (pence).
 */
@JsonClass(generateAdapter = true)
data class TopUpAmountPaymentExistingCardDto(
    val tokenizedCardNo: String?,
    val amount: Long? = null,
)
