/*
 * Holds a required canChange string and an optional canChangeDate.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CanChangePlanDto(val canChange: String, val canChangeDate: Date?)
