/*
 * Immutable Moshi-serialized body with a return URL and a required Long amount.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakePaymentPostDto(
    val returnURL: String,
    val amount: Long,
)
