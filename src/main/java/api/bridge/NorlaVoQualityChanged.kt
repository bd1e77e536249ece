/*
 * Serializable payload with a reason, a quality level and an integer connection type under
 * snake_case keys.
 */
package api.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class NorlaVoQualityChanged(
    val reason: String,
    @SerialName("quality_level")
    val qualityLevel: String,
    @SerialName("connection_type")
    val connectionType: Int,
)
