/*
 * Immutable Moshi-serialized body carrying one required, non-null plan identifier string.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyPlanBalancePostDto(
    val planId: String
)
