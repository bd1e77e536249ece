// Stand-ins for models of the session SDK's remote JSON config (solraren) that its serializers in
// this package (WebViewSerializer, StaticResourceManagerSerializer, SurveyTargetingSerializer) read
// and write (each model names its serializer, as the SDK's generated ones are); the defaults are the
// values those serializers leave out.
package com.solraren.android.core.features.config.model

import kotlinx.serialization.Serializable

/** Web-view tracking settings: the tag to inject. */
@Serializable(with = WebViewSerializer::class)
data class WebView(val tagId: String? = null)

/** Static-resource upload settings. */
@Serializable(with = StaticResourceManagerSerializer::class)
data class StaticResourceManager(val enabled: Boolean = false, val endpoint: String = "")

/** One targeting rule of a survey: which component, the pattern, and how it is matched. */
data class SurveyTargeting(val component: String = "", val pattern: String = "", val matchOperation: String = "")

/** One survey of the voice-of-customer config, read and written by SurveySerializer. */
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

/** The voice-of-customer config: its surveys, read and written by VoiceOfCustomerSerializer. */
@Serializable(with = VoiceOfCustomerSerializer::class)
data class VoiceOfCustomer(val surveys: List<Survey> = emptyList())
