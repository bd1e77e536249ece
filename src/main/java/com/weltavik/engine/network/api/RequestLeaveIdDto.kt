/*
 * Request body: a required switchingType and an optional oneTimePasscode defaulting to null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestLeaveIdDto(
    val switchingType: String,
    val oneTimePasscode: String? = null
)
