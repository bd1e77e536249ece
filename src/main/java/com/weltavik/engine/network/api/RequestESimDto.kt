/*
 * Request body with a single oneTimePasscode string that cannot be null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestESimDto(
    val oneTimePasscode: String
)
