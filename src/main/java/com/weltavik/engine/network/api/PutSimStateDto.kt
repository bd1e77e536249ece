/*
 * Wraps one required isBlocked value, typed as a String.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutSimStateDto(
    val isBlocked: String
)
