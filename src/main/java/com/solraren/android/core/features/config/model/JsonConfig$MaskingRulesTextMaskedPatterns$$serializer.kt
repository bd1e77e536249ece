/*
 * Converts MaskingRulesTextMaskedPatterns to and from a structured format through
 * kotlinx.serialization, as three string elements: an optional nullable label, a regex registered
 * as not optional, and an optional nullable fast_lookup_regex. init builds the descriptor whose
 * indices 0 to 2 the other methods share. serialize always writes regex, and writes the two
 * nullable strings only when they are non-null or the format encodes defaults. deserialize records
 * each element read in a bit mask and passes it with the strings to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.solraren.android.core.features.config.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder as b_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as r0_2
import kotlinx.serialization.internal.GeneratedSerializer as z_2
import kotlinx.serialization.UnknownFieldException as k_2
import kotlinx.serialization.encoding.Encoder as u_2
import app.remoteconfig.MaskingRulesTextMaskedPatterns

@Deprecated("This synthesized declaration should not be used directly")
object `JsonConfig$MaskingRulesTextMaskedPatterns$$serializer` : z_2<MaskingRulesTextMaskedPatterns> {

    override val descriptor: SerialDescriptor

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMaskedPatterns",
            this,
            3,
        )
        serialDesc.addElement("label", true)
        // The false flag marks regex as required in the descriptor, unlike the other two elements.
        serialDesc.addElement("regex", false)
        serialDesc.addElement("fast_lookup_regex", true)
        descriptor = serialDesc
    }

    override fun serialize(encoder: u_2, value: MaskingRulesTextMaskedPatterns) {
        val output = encoder.beginStructure(this.descriptor)
        val valueFastLookupRegex: String? = value.fastLookupRegex
        // regex is a non-null String, so it has no default check: it is written unconditionally
        // with encodeStringElement and read with decodeStringElement.
        val valueRegex: String = value.regex
        val valueLabel: String? = value.label

        // label

        if (output.shouldEncodeElementDefault(this.descriptor, 0) || !(valueLabel == null)) {
            // label is left out only when it is null and defaults are not being encoded, and
            // fast_lookup_regex follows the same rule.
            output.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), valueLabel)
        }

        // regex

        output.encodeStringElement(this.descriptor, 1, valueRegex)

        // fast lookup regex

        if (output.shouldEncodeElementDefault(this.descriptor, 2) || !(valueFastLookupRegex == null)) {
            output.encodeNullableSerializableElement(this.descriptor, 2, String.serializer(), valueFastLookupRegex)
        }

        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: b_2): MaskingRulesTextMaskedPatterns {
        val dec = decoder.beginStructure(this.descriptor)

        // The label text is kept in patternLabel because label names the seen-bit mask in this
        // method.
        var patternLabel: Any? = null
        var regex: Any? = null
        var fastLookupRegex: Any? = null
        // one bit for each field that was read
        var label = 0

        loop@ while (true) {
            val idx: Int = dec.decodeElementIndex(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    patternLabel =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            String.serializer(),
                            patternLabel,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    regex =
                        dec.decodeStringElement(
                            this.descriptor,
                            1,
                        )
                    // Bit 2 shows whether the required regex arrived. If the key is missing, the
                    // holder stays null and the bit stays clear.
                    label = label or 2
                }
                idx == 2 -> {
                    fastLookupRegex =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            String.serializer(),
                            fastLookupRegex,
                        )
                    // Example: input with regex and fast_lookup_regex but no label gives label = 2
                    // or 4 = 6.
                    label = label or 4
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.endStructure(this.descriptor)
        // The arguments are patternLabel first and the mask second, while the other serializers
        // here pass the mask first. regex is cast to String? since its holder is null when the key
        // never appeared.
        return MaskingRulesTextMaskedPatterns(
            patternLabel as String?,
            label,
            regex as String?,
            fastLookupRegex as String?,
        )
    }

    /**
     * Index 1 uses the plain String serializer to match the non-null regex, while indices 0 and 2
     * are wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
        )
    }
}
