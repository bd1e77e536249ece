// Stand-in for the session SDK's config model JsonConfig.Survey (the SDK is not served here); the project holds its
// serializer, SurveySerializer, which gives these fields, their wire names and their defaults.
package com.solraren.android.core.features.config.model

data class Survey(
    val id: Int = 0,
    val uuid: String = "",
    val displayType: String = "",
    val url: String = "",
    val createdEpochTime: Long = 0L,
    val persistCondition: String = "",
    val targetingRate: Float = 0f,
    val targeting: List<SurveyTargeting> = emptyList(),
)
