/*
 * Converts MaskingRulesTextMaskingMaskOnly, imported as MaskingRulesTextMaskOnly, to and from a
 * structured format through kotlinx.serialization, as two optional elements: a nullable Boolean
 * mask_input_fields and a nullable list masked_patterns. init builds the descriptor whose indices
 * 0 and 1 the other methods share. serialize writes an element only when it differs from its
 * default or the format encodes defaults. deserialize tracks which elements arrived in a bit mask
 * and builds the object from it. The MaskingRulesTextMasking serializer uses this one for its
 * mask_only element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.solraren.android.core.features.config.model

import kotlinx.serialization.encoding.Decoder as b_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as r0_2
import kotlinx.serialization.internal.GeneratedSerializer as z_2
import kotlinx.serialization.UnknownFieldException as k_2
import kotlinx.serialization.encoding.Encoder as u_2
import app.remoteconfig.MaskingRulesTextMaskingMaskOnly as MaskingRulesTextMaskOnly
import app.remoteconfig.MaskingRulesTextMaskedPatterns
import kotlinx.serialization.KSerializer

@Deprecated("This synthesized declaration should not be used directly")
object `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer` : z_2<MaskingRulesTextMaskOnly> {

    override val descriptor: SerialDescriptor

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMaskingMaskOnly",
            this,
            2,
        )
        // Both elements are flagged optional, so neither key has to appear in the input.
        serialDesc.addElement("mask_input_fields", true)
        serialDesc.addElement("masked_patterns", true)
        descriptor = serialDesc
    }

    override fun serialize(encoder: u_2, value: MaskingRulesTextMaskOnly) {
        val output = encoder.beginStructure(this.descriptor)
        val valueMaskedPatterns: List<MaskingRulesTextMaskedPatterns>? = value.maskedPatterns
        // mask_input_fields is checked against false, not null. So null and true are both written,
        // while false is omitted when defaults are not encoded.
        val valueMaskInputFields: Boolean? = value.maskInputFields

        // mask input fields

        if (output.shouldEncodeElementDefault(this.descriptor, 0) || !((valueMaskInputFields == false))) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                0,
                Boolean.serializer(),
                valueMaskInputFields,
            )
        }

        // masked patterns

        if (output.shouldEncodeElementDefault(this.descriptor, 1) || !((valueMaskedPatterns == emptyList<Any?>()))) {
            // masked_patterns is omitted when it equals emptyList<Any?>(). Each list goes through
            // MaskingRulesTextMaskOnly.serializers[1], which must agree with the one used in a and
            // b.
            output.encodeNullableSerializableElement(
                this.descriptor,
                1,
                MaskingRulesTextMaskOnly.serializers[1],
                valueMaskedPatterns,
            )
        }

        // The object is closed after both conditional writes, which can leave it empty.
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: b_2): MaskingRulesTextMaskOnly {
        val dec = decoder.beginStructure(this.descriptor)

        // Both holders stay null, with their bits clear, when their keys are absent.
        var maskInputFields: Any? = null
        var maskedPatterns: Any? = null
        // one bit for each field that was read
        var label = 0

        loop@ while (true) {
            // -1 ends the loop, and any index other than 0 or 1 reaches the else branch.
            val idx: Int = dec.decodeElementIndex(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    maskInputFields =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            Boolean.serializer(),
                            maskInputFields,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    maskedPatterns =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            1,
                            MaskingRulesTextMaskOnly.serializers[1],
                            maskedPatterns,
                        )
                    // Example: input holding only masked_patterns sets label to 2, and
                    // mask_input_fields stays null with bit 1 clear.
                    label = label or 2
                }
                else -> {
                    // UnknownFieldException carries the unexpected index.
                    throw k_2(idx)
                }
            }
        }
        dec.endStructure(this.descriptor)
        // The mask is passed first, then mask_input_fields and masked_patterns in index order.
        return MaskingRulesTextMaskOnly(
            label,
            maskInputFields as Boolean?,
            maskedPatterns as List<MaskingRulesTextMaskedPatterns>?,
        )
    }

    /**
     * Both entries are nullable, matching the nullable element calls, and they keep the init
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer().nullable,
            MaskingRulesTextMaskOnly.serializers[1].nullable,
        )
    }
}
