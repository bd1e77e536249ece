package com.weltavik.engine.network.api

import java.time.LocalDate

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class RequestLeaveIdPayGResponseDto(
    val remainingCredit: Long,
    val pacOrStac: String,
    val expiresAfterDate: LocalDate
)
