package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

/**
 * The answer to an edit-OTP request: the one-time passcode, kept as sent (null allowed, see
 * EditOtpResponseDtoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class EditOtpResponseDto(
    val oneTimePasscode: String?,
)
