package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * DTO for Final Offer configuration from RemoteConfig.
 * Only the highlight label may be missing.
 */
@JsonClass(generateAdapter = true)
data class FinalOfferConfigDto(
    val highlightLabel: String?,
    val buttonStyle: String,
    val buttonTitle: String,
    val title: String,
    val description: String,
)
