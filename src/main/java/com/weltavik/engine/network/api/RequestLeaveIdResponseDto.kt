/*
 * Holds pacOrStac, an expiresAfterDate LocalDate and two Long amounts;
 * RequestLeaveIdResponseDtoJsonAdapter converts it to and from JSON.
 */
package com.weltavik.engine.network.api

import java.time.LocalDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestLeaveIdResponseDto(
    val pacOrStac: String,
    val expiresAfterDate: LocalDate,
    val lineRentalAmount: Long,
    val extraChargesAmount: Long
)
