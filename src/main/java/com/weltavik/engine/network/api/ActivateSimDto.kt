/*
 * Request body with one required serial number, serialized through Moshi.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateSimDto(
	val serialNumber: String,
)
