/*
 * Holds marketing contact choices: sms and email are required, while mail and phone may be null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingPreferencesDto(
    val sms: Boolean,
    val email: Boolean,
    val mail: Boolean?,
    val phone: Boolean?
)
