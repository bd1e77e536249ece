/*
 * A postal address in which only county may be null; the other five strings are required.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    val houseNumber: String,
    val street: String,
    val town: String,
    val county: String?,
    val postCode: String,
    val country: String,
)
