/*
 * Pairs a pin with a one-time passcode, both required strings.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutPinDto(
    val pin: String,
    val oneTimePasscode: String
)
