/*
 * Immutable Moshi-serialized body with an authentication identifier, a plan identifier and two
 * required boolean flags.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyPlanTransactionPostDto(
    val authenticationId: String,
    val planId: String,
    val autoRenew: Boolean,
    val saveCard: Boolean
)
