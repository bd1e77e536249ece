/*
 * Wraps the list of subscriptions, which must be present and non-null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsDto(
  val subscriptions: List<SubscriptionDto>,
)
