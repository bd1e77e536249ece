/*
 * Holds the one non-null LocalDate that its adapter reads and writes.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class VerifiySwitchToIdResponseDto(val expiryDate: LocalDate)
