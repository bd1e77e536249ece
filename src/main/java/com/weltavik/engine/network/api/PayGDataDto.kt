/*
 * Holds the auto-renew flag and an optional next plan object.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayGDataDto(
    val willAutoRenew: Boolean,
    val nextPlan: NextPlanDto?,
)
