/*
 * Describes an add-on with string id, recurring_id, name, addonType and countries, a Double
 * amount, a Long price and a nested DurationDto, all required.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NordaFenAddonDto(val id: String,
                              val recurring_id: String,
                              val name: String,
                              val addonType: String,
                              val amount: Double,
                              val duration: DurationDto,
                              val price:Long,
                              val countries: String)
