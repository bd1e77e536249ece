/*
 * Wraps one required change-plan object returned by the API.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayMDataDto(
    val changePlan: CanChangePlanDto,
)
