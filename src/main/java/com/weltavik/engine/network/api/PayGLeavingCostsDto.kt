/*
 * Carries the remaining credit as a whole number in a Long.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayGLeavingCostsDto(
    val remainingCredit: Long,
)
