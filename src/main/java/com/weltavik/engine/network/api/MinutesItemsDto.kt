/*
 * Describes one call record: the number called, its length, charge, extra-charge flag and date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MinutesItemsDto(
    val numberCalled: String,
    val callLength: Long,
    val charge: Long,
    val isExtraCharge: Boolean,
    val date: Date
)
