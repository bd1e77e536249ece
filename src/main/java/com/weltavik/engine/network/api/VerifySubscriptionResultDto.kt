package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

/**
 * Result of the verify-subscription call: the one-time passcode, null when none was sent.
 */
@JsonClass(generateAdapter = true)
public data class VerifySubscriptionResultDto(
    val oneTimePasscode: String?
)
