/*
 * Serializable recording settings with endpoints, rate, quality strings, blocked app versions,
 * feature switches and masking rules. Every field has a default, so a missing block decodes to
 * these values.
 */
package app.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class NorlaVo(
    val endpoint: String = "",
    val recordingRate: Float = 0f,
    val recordViaCellularNetwork: Boolean = false,
    val recordingQualityWifi: String = RecordingDefaults.Wifi.DEFAULT_RECORDING_QUALITY_WIFI,
    val recordingQualityCellular: String = RecordingDefaults.Wifi.DEFAULT_RECORDING_QUALITY_WIFI,
    val blockedAppVersions: List<String> = emptyList(),
    val srmEnabled: Boolean = false,
    val srmEndpoint: String = "",
    val userIdentifier: Boolean = false,
    val etrEnabled: Boolean = false,
    val maskingRules: MaskingRules = MaskingRules(),
)
