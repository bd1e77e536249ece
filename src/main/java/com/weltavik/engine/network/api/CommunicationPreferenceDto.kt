/*
 * Holds one preference entry: purpose and value strings plus a required lastUpdated Date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CommunicationPreferenceDto(
    val purpose: String,
    val value: String,
    val lastUpdated: Date
)
