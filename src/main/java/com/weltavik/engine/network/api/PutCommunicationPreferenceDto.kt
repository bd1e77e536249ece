/*
 * Pairs a required purpose with a required value, both strings.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutCommunicationPreferenceDto(
    val purpose: String,
    val value: String
)
