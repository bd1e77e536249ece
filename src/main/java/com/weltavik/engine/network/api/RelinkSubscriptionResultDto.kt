/*
 * Response carrying a subscriptionId string that must be present and non-null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RelinkSubscriptionResultDto(
    val subscriptionId: String
)
