/*
 * Wraps one required subscriptionId string, read by its Moshi adapter.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSubscriptionResultDto(
    val subscriptionId: String,
)
