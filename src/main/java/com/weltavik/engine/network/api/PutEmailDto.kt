/*
 * Pairs a new email address with a one-time passcode, both required.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutEmailDto(
    val newEmail: String,
    val oneTimePasscode: String
)
