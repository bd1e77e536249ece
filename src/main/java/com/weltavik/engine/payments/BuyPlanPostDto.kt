/*
 * Immutable Moshi-serialized body with a return URL, a plan identifier and two required boolean
 * flags.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyPlanPostDto(
    val returnURL: String,
    val planId: String,
    val autoRenew: Boolean,
    val saveCard: Boolean
)
