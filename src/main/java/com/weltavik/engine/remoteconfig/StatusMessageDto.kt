package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonClass
import app.service.ServiceMessage
import app.service.ServiceMessageType as ServiceType

/**
 * DTO representing a status message configuration from RemoteConfig.
 *
 * Maps to the JSON structure:
 * ```json
 * {
 *   "title": "Service Message",
 *   "description": "Some functionality..",
 *   "enabled": true,
 *   "url": "https://example.com"
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class StatusMessageDto(
    val title: String,
    val description: String,
    val url: String?,
    val enabled: Boolean,
) {
    /**
     * Converts the DTO to a [ServiceMessage] domain model.
     */
    fun toModel(type: ServiceType): ServiceMessage {
        // The JSON carries no type. The caller supplies it, and the other fields copy across
        // unchanged.
        return ServiceMessage(
            type = type,
            enabled = enabled,
            title = title,
            subtitle = description,
            url = url
        )
    }

    // Hashing and printing list enabled before url, unlike the constructor.
    override fun hashCode(): Int {
        // Covers the same four fields as the generated equals, so equal values hash alike. A null
        // url adds 0.
        var result = title.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StatusMessageDto(title=$title, description=$description, enabled=$enabled, url=$url)"
}
