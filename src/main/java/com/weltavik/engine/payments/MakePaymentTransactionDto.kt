/*
 * Immutable Moshi-serialized body carrying one required authentication identifier string.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakePaymentTransactionDto(
    val authenticationId: String,
)
