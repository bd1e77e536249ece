/*
 * Response grouping active add-ons into three lists, all of them required.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveAddonsDto(
    val roaming: List<ActiveAddonDto>,
    val domestic: List<ActiveAddonDto>,
    val nordaFen: List<ActiveAddonDto>,
)
