/*
 * Request body holding a number, last name, date of birth and one-time passcode, all required.
 */
package com.weltavik.engine.network.api

import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RelinkSubscriptionDto(
    val number: String,
    val lastName: String,
    val dob: Date,
    val oneTimePasscode: String
)
