/*
 * Wraps a single isBlocked value, held as a String rather than a Boolean; SimStateDtoJsonAdapter
 * converts it.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimStateDto(
    val isBlocked: String
)
