/*
 * Converts MaskingRules to and from a structured format through kotlinx.serialization, as three
 * optional elements: full_masking, text_masking and image_masking. The init block builds the
 * descriptor. serialize, deserialize and childSerializers all refer to elements by its positions 0
 * to 2, so the element order must stay the same in all four places. serialize writes an element
 * only when the format asks for defaults or the value differs from its default. deserialize takes
 * elements in whatever order the decoder yields them, records each one seen in a bit mask, and
 * passes that mask to the MaskingRules constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.solraren.android.core.features.config.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder as b_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as r0_2
import kotlinx.serialization.internal.GeneratedSerializer as z_2
import kotlinx.serialization.UnknownFieldException as k_2
import kotlinx.serialization.encoding.Encoder as u_2
import app.remoteconfig.MaskingRules
import app.remoteconfig.MaskingRulesFullMasking
import app.remoteconfig.MaskingRulesImageMasking
import app.remoteconfig.MaskingRulesTextMasking
import kotlinx.serialization.KSerializer

/**
 * A single object with no per-call state: the descriptor is built once in init and shared by every
 * call.
 */
@Deprecated("This synthesized declaration should not be used directly")
object `JsonConfig$MaskingRules$$serializer` : z_2<MaskingRules> {

    override val descriptor: SerialDescriptor

    init {
        // The count 3 must equal the number of addElement calls below, and the true flag marks
        // each element optional in the descriptor.
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRules",
            this,
            3,
        )
        serialDesc.addElement("full_masking", true)
        serialDesc.addElement("text_masking", true)
        serialDesc.addElement("image_masking", true)
        descriptor = serialDesc
    }

    override fun serialize(encoder: u_2, value: MaskingRules) {
        // Every element write below goes through this composite encoder, and the endStructure call
        // at the end closes the object even when nothing was written.
        val output = encoder.beginStructure(this.descriptor)
        val valueImageMasking: List<MaskingRulesImageMasking>? = value.imageMasking
        val valueTextMasking: List<MaskingRulesTextMasking>? = value.textMasking
        val valueFullMasking: MaskingRulesFullMasking? = value.fullMasking

        // full masking

        if (output.shouldEncodeElementDefault(this.descriptor, 0) || valueFullMasking != MaskingRulesFullMasking()) {
            output.encodeNullableSerializableElement(this.descriptor, 0, `JsonConfig$MaskingRulesFullMasking$$serializer`, valueFullMasking)
        }

        // text masking

        if (output.shouldEncodeElementDefault(this.descriptor, 1) || !((valueTextMasking == emptyList<Any?>()))) {
            // Skipped when the list equals emptyList<Any?>(), unless output.x returns true. The same rule
            // applies to image_masking.
            output.encodeNullableSerializableElement(this.descriptor, 1, MaskingRules.serializers[1], valueTextMasking)
        }

        // images masking
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || !((valueImageMasking == emptyList<Any?>()))) {
            output.encodeNullableSerializableElement(this.descriptor, 2, MaskingRules.serializers[2], valueImageMasking)
        }
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: b_2): MaskingRules {
        val dec = decoder.beginStructure(this.descriptor)

        // These holders stay typed Any? until the casts in the constructor call. An element absent
        // from the input leaves its holder null and its bit clear.
        var fullMasking: Any? = null
        var textMasking: Any? = null
        var imageMasking: Any? = null
        // one bit for each field that was read
        var label = 0

        loop@ while (true) {
            // decodeElementIndex yields the next element's index in input order, or -1
            // (CompositeDecoder.DECODE_DONE) once the object ends. Any index outside 0 to 2
            // reaches the else branch.
            val idx: Int = dec.decodeElementIndex(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    // The value read so far is passed back as previousValue, so a key that appears
                    // twice hands the earlier value to the decoder.
                    fullMasking =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            `JsonConfig$MaskingRulesFullMasking$$serializer`,
                            fullMasking,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    textMasking =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            1,
                            MaskingRules.serializers[1],
                            textMasking,
                        )
                    label = label or 2
                }
                idx == 2 -> {
                    imageMasking =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            MaskingRules.serializers[2],
                            imageMasking,
                        )
                    // Example: input holding only text_masking and image_masking sets bits 2 and
                    // 4, so label is 6 and bit 1 for full_masking stays 0.
                    label = label or 4
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.endStructure(this.descriptor)
        // The constructor takes the seen mask first, then the values in index order. The casts are
        // unchecked and rely on each slot having been filled by the serializer for its own index.
        return MaskingRules(
            label,
            fullMasking as MaskingRulesFullMasking?,
            textMasking as List<MaskingRulesTextMasking>?,
            imageMasking as List<MaskingRulesImageMasking>?,
        )
    }

    /**
     * The array order must follow the element indices from init, because the descriptor takes its
     * element descriptors from this array by position. Each entry is wrapped in nullable to match
     * the nullable encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            `JsonConfig$MaskingRulesFullMasking$$serializer`.nullable,
            MaskingRules.serializers[1].nullable,
            MaskingRules.serializers[2].nullable,
        )
    }
}
