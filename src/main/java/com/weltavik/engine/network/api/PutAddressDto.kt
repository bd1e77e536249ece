/*
 * Address fields and a one-time passcode mapped to JSON; only county may be null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutAddressDto(
    val houseNumber: String,
    val street: String,
    val town: String,
    val county: String?,
    val postCode: String,
    val country: String,
    val oneTimePasscode: String
)
