/*
 * Holds a number, last name, birth date and one-time passcode, all required.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AddSubscriptionLinkDto(
    val number: String,
    val lastName: String,
    val dob: Date,
    val oneTimePasscode: String,
)
