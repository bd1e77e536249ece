// Stand-in for the session SDK's config model JsonConfig.SurveyTargeting (the SDK is not served here); the project holds
// its serializer, SurveyTargetingSerializer, which gives these fields and their defaults.
package com.solraren.android.core.features.config.model

data class SurveyTargeting(
    val component: String = "",
    val pattern: String = "",
    val matchOperation: String = "",
)
