/*
 * Add-on record with `DurationDto`, `Long` price and `countries` string, all non-nullable.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveNordaFenAddonDto(
	val id: String,
	val name: String,
	val addonType: String,
	val amount: Double,
	val duration: DurationDto,
	val price: Long,
	val countries: String,
)
