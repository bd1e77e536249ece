/*
 * Pairs a name with a list of AvailableAddonDto; RoamingAddonDestinationDtoJsonAdapter handles its
 * JSON.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingAddonDestinationDto(
    val name: String,
    val addOns: List<AvailableAddonDto>
)
