/*
 * Holds a required number, last name and birth date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AddSubscriptionVerifyDto(
    val number: String,
    val lastName: String,
    val dob: Date,
)
