package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

/**
 * The current-plan response: the plan under its currentPlan key, null when absent
 * (CurrentPlanDtoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class CurrentPlanDto(
    val currentPlan: CurrentPlanDataDto?,
)
