package app.remoteconfig

import app.remoteconfig.MaskingRulesTextMaskedPatterns
import kotlinx.serialization.Serializable

/**
 * A JSON null for maskInputFields is kept as null, not the false default.
 */
@Serializable
data class MaskingRulesTextMaskingMaskOnly(
    val maskInputFields: Boolean? = false,
    val maskedPatterns: List<MaskingRulesTextMaskedPatterns> = emptyList(),
)
