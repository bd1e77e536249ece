/*
 * Carries a planId in a one-field JSON object.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRenewDto(
    val planId: String
)
