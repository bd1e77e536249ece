/*
 * Holds one text record: number texted, its type, charge, extra-charge flag and date, all
 * required.
 */
package com.weltavik.engine.network.api

import java.util.Date

import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class TextsItemsDto(
    val numberTexted: String,
    val type: String,
    val charge: Long,
    val isExtraCharge: Boolean,
    val date: Date,
)
