/*
 * Holds one plan's allowances, price and id, mapped by AvailablePlanDtoJsonAdapter.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePlanDto(
    val dataAllowance: Double,
    val callAllowance: Int,
    val textAllowance: Int,
    val price: Long,
    val planId: String,
)
