/*
 * Records one data usage entry: amount used, its type, charge, extra-charge flag and date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DataItemsDto(
    val dataUsed: Double,
    val dataType: String,
    val charge: Long,
    val isExtraCharge: Boolean,
    val date: Date
)
