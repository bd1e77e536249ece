package com.weltavik.engine.topup

import com.squareup.moshi.JsonClass

/**
 * Request body of a top-up paid with a saved card: the card's token.
 */
@JsonClass(generateAdapter = true)
data class TopUpAmountPaymentExistingCardDto(
    val tokenizedCardNo: String?,
)
