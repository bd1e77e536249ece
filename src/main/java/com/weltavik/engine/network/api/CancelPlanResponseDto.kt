/*
 * Holds a single required cancellationDate, read as a java.time.LocalDate.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CancelPlanResponseDto(val cancellationDate: LocalDate)
