/*
 * Request body with one required usage string, never null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestEditOtpDto(
    val usage: String
)
