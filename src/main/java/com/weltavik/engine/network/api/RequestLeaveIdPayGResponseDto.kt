/*
 * Response with a pacOrStac string, an expiresAfterDate LocalDate and a Long remainingCredit.
 */
package com.weltavik.engine.network.api

import java.time.LocalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestLeaveIdPayGResponseDto(
    val pacOrStac: String,
    val expiresAfterDate: LocalDate,
    val remainingCredit: Long
)
