/*
 * Groups three required lists of data, minutes and texts usage items.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayGUsageDto(
    val dataItems: List<DataItemsDto>,
    val minutesItems: List<MinutesItemsDto>,
    val textsItems: List<TextsItemsDto>,
)
