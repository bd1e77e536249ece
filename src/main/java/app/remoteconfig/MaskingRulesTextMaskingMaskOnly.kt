/*
 * Serializable text-masking options with an input-field flag and a masked-pattern list, both
 * taking defaults when absent. The bitmask constructor maps bit 1 to the flag and bit 2 to the
 * list; for example, seen = 2 with a null list gives false and an empty list.
 */
package app.remoteconfig

import app.remoteconfig.MaskingRulesTextMaskedPatterns
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class MaskingRulesTextMaskingMaskOnly(
    val maskInputFields: Boolean? = false,
    val maskedPatterns: List<MaskingRulesTextMaskedPatterns> = emptyList(),
) {
    /** The generated serializer's form: a field whose bit in [seen] is unset takes its default. */
    constructor(seen: Int, maskInputFields: Boolean?, maskedPatterns: List<MaskingRulesTextMaskedPatterns>?) : this(
        if (seen and 1 != 0) maskInputFields else false,
        if (seen and 2 != 0 && maskedPatterns != null) maskedPatterns else emptyList(),
    )

    companion object {
        // Entries follow property order: the flag first, then the pattern list.
        @JvmField
        val serializers: Array<KSerializer<Any>> = arrayOf(
            Boolean.serializer() as KSerializer<Any>,
            ListSerializer(MaskingRulesTextMaskedPatterns.serializer()) as KSerializer<Any>,
        )
    }
}
