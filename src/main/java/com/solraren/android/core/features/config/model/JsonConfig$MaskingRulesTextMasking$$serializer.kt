/*
 * Converts MaskingRulesTextMasking to and from a structured format through kotlinx.serialization,
 * as four optional elements: is_enabled, app, mask_all_text and mask_only. The descriptor from
 * init gives them indices 0 to 3, which serialize, deserialize and childSerializers share with
 * MaskingRulesTextMasking.serializers and the mask-only serializer. serialize leaves out each
 * element equal to its default unless the format encodes defaults. deserialize reads elements in
 * input order, sets one bit per element seen, and builds the object from that mask and the
 * collected values. Nested mask_only data goes through the MaskingRulesTextMaskingMaskOnly
 * serializer, imported here as MaskingRulesTextMaskOnly.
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
import app.remoteconfig.MaskingRulesTextMasking
import kotlinx.serialization.KSerializer

@Deprecated("This synthesized declaration should not be used directly")
object `JsonConfig$MaskingRulesTextMasking$$serializer` : z_2<MaskingRulesTextMasking> {

    override val descriptor: SerialDescriptor

    init {
        // The count 4 must equal the number of addElement calls, and all four elements are marked
        // optional.
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMasking",
            this,
            4,
        )
        serialDesc.addElement("is_enabled", true)
        serialDesc.addElement("app", true)
        serialDesc.addElement("mask_all_text", true)
        serialDesc.addElement("mask_only", true)
        descriptor = serialDesc
    }

    override fun serialize(encoder: u_2, value: MaskingRulesTextMasking) {
        val output = encoder.beginStructure(this.descriptor)
        val valueMaskOnly: MaskingRulesTextMaskOnly? = value.maskOnly
        val valueMaskAllText: Boolean? = value.maskAllText
        val valueApp: List<String?> = value.app
        // The defaults checked below differ by element: null for is_enabled, mask_all_text and
        // mask_only, and an empty list for app. So is_enabled = false is still written, and only
        // null is dropped.
        val valueIsEnabled: Boolean? = value.isEnabled

        // isEnabled

        if (output.shouldEncodeElementDefault(this.descriptor, 0) || !((valueIsEnabled == null))) {
            output.encodeNullableSerializableElement(this.descriptor, 0, Boolean.serializer(), valueIsEnabled)
        }

        // app

        if (output.shouldEncodeElementDefault(this.descriptor, 1) || !((valueApp == emptyList<Any?>()))) {
            // app is a non-null List<String?>, so it uses output.r here and dec.z when read. It is
            // skipped only when it equals emptyList<Any?>().
            output.encodeSerializableElement(this.descriptor, 1, MaskingRulesTextMasking.serializers[1], valueApp)
        }

        // mask all text

        if (output.shouldEncodeElementDefault(this.descriptor, 2) || !((valueMaskAllText == null))) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                2,
                Boolean.serializer(),
                valueMaskAllText,
            )
        }

        // mask only

        if (output.shouldEncodeElementDefault(this.descriptor, 3) || !((valueMaskOnly == null))) {
            // mask_only is delegated to the mask-only serializer, which applies its own default
            // checks to the nested fields.
            output.encodeNullableSerializableElement(
                this.descriptor,
                3,
                `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`,
                valueMaskOnly,
            )
        }

        // The object is closed after all four conditional writes, even when none of them wrote
        // anything.
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: b_2): MaskingRulesTextMasking {
        val dec = decoder.beginStructure(this.descriptor)

        // Each holder stays null and its bit stays clear when its key is missing from the input.
        var isEnabled: Any? = null
        var app: Any? = null
        var maskAllText: Any? = null
        var maskOnly: Any? = null
        // one bit for each field that was read
        var label = 0

        loop@ while (true) {
            // -1 ends the loop, and any index other than 0 to 3 reaches the else branch.
            val idx: Int = dec.decodeElementIndex(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    isEnabled =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            0,
                            Boolean.serializer(),
                            isEnabled,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    // app is read with decodeSerializableElement to mirror its non-null write, and
                    // the list read so far is passed as previousValue.
                    app =
                        dec.decodeSerializableElement(
                            this.descriptor,
                            1,
                            MaskingRulesTextMasking.serializers[1],
                            app,
                        )
                    label = label or 2
                }
                idx == 2 -> {
                    maskAllText =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            2,
                            Boolean.serializer(),
                            maskAllText,
                        )
                    label = label or 4
                }
                idx == 3 -> {
                    maskOnly =
                        dec.decodeNullableSerializableElement(
                            this.descriptor,
                            3,
                            `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`,
                            maskOnly,
                        )
                    // Example: input with is_enabled and mask_only only sets bits 1 and 8, so
                    // label is 9.
                    label = label or 8
                }
                else -> {
                    // UnknownFieldException carries the index that is outside the four declared
                    // elements.
                    throw k_2(idx)
                }
            }
        }
        dec.endStructure(this.descriptor)
        // The mask comes first, then the values in index order. app is cast to a nullable list
        // since it is null when absent.
        return MaskingRulesTextMasking(
            label,
            isEnabled as Boolean?,
            app as List<String?>?,
            maskAllText as Boolean?,
            maskOnly as MaskingRulesTextMaskOnly?,
        )
    }

    /**
     * Only index 1 is left unwrapped, matching app's non-null encoding, and index 3 wraps the
     * mask-only serializer in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer().nullable,
            MaskingRulesTextMasking.serializers[1],
            Boolean.serializer().nullable,
            `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`.nullable,
        )
    }
}
