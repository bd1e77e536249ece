/*
 * Holds five String fields; ServicesDtoJsonAdapter maps each one to the JSON key of the same name.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesDto(
    val premium: String,
    val adultContent: String,
    val voiceMail: String,
    val roaming: String,
    val international: String
)
