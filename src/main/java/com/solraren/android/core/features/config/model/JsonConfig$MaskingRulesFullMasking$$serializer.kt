/*
 * Converts MaskingRulesFullMasking to and from a structured format through kotlinx.serialization,
 * as three optional string lists named app, sdk and flutter_plugin. The descriptor built in init
 * fixes indices 0 to 2, and the other three methods address elements by those indices and by
 * MaskingRulesFullMasking.serializers at the same position. serialize omits a list equal to an
 * empty list unless the format encodes defaults. deserialize collects lists in input order, marks
 * each one seen in a bit mask, and hands the mask and the lists to the constructor. The
 * MaskingRules serializer delegates its full_masking element here.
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
import app.remoteconfig.MaskingRulesFullMasking
import kotlinx.serialization.KSerializer

@Deprecated("This synthesized declaration should not be used directly")
object `JsonConfig$MaskingRulesFullMasking$$serializer` : z_2<MaskingRulesFullMasking> {

    override val descriptor: SerialDescriptor

    init {
        // The count 3 must equal the number of addElement calls, and every element is flagged
        // optional.
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesFullMasking",
            this,
            3,
        )
        serialDesc.addElement("app", true)
        serialDesc.addElement("sdk", true)
        serialDesc.addElement("flutter_plugin", true)
        descriptor = serialDesc
    }

    override fun serialize(encoder: u_2, value: MaskingRulesFullMasking) {
        val output = encoder.beginStructure(this.descriptor)
        val valueFlutterPlugin: List<String>? = value.flutterPlugin
        val valueSdk: List<String>? = value.sdk
        // value.app may be null. A null list is not equal to an empty list, so it passes the check
        // below and is written as an explicit null rather than left out.
        val valueApp: List<String>? = value.app

        // app

        if (output.shouldEncodeElementDefault(this.descriptor, 0) || !((valueApp == emptyList<Any?>()))) {
            // Each list is written only when it differs from emptyList<Any?>() or when output.x returns true.
            // A list equal to emptyList<Any?>() therefore usually leaves no key.
            output.encodeNullableSerializableElement(this.descriptor, 0, MaskingRulesFullMasking.serializers[0], valueApp)
        }

        // sdk

        if (output.shouldEncodeElementDefault(this.descriptor, 1) || !((valueSdk == emptyList<Any?>()))) {
            // Each element's serializer is taken from MaskingRulesFullMasking.serializers at the
            // same index, so that array must keep the element order used here.
            output.encodeNullableSerializableElement(this.descriptor, 1, MaskingRulesFullMasking.serializers[1], valueSdk)
        }

        // flutter plugin

        if (output.shouldEncodeElementDefault(this.descriptor, 2) || !((valueFlutterPlugin == emptyList<Any?>()))) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                2,
                MaskingRulesFullMasking.serializers[2],
                valueFlutterPlugin,
            )
        }

        // The object is closed after the three conditional writes, even when none of them wrote
        // anything.
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: b_2): MaskingRulesFullMasking {
        val dec = decoder.beginStructure(this.descriptor)

        // Holders start null and are cast to List<String>? only when the object is built, so an
        // absent key stays null.
        var app: Any? = null
        var sdk: Any? = null
        var flutterPlugin: Any? = null
        // one bit for each field that was read
        var label = 0

        loop@ while (true) {
            // -1 means the object has ended, and any index other than 0, 1 or 2 falls to the else
            // branch.
            val idx: Int = dec.decodeElementIndex(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    // The list read so far is passed as previousValue, so a repeated key gives the
                    // decoder the earlier list.
                    app = dec.decodeNullableSerializableElement(
                        this.descriptor,
                        0,
                        MaskingRulesFullMasking.serializers[0],
                        app,
                    )
                    label = label or 1
                }
                idx == 1 -> {
                    sdk = dec.decodeNullableSerializableElement(
                        this.descriptor,
                        1,
                        MaskingRulesFullMasking.serializers[1],
                        sdk,
                    )
                    label = label or 2
                }
                idx == 2 -> {
                    flutterPlugin = dec.decodeNullableSerializableElement(
                        this.descriptor,
                        2,
                        MaskingRulesFullMasking.serializers[2],
                        flutterPlugin,
                    )
                    // Example: input with only sdk and flutter_plugin ends with label = 2 or 4 =
                    // 6, while bit 1 for app stays 0.
                    label = label or 4
                }
                else -> {
                    // UnknownFieldException carries the index that the descriptor does not cover.
                    throw k_2(idx)
                }
            }
        }
        dec.endStructure(this.descriptor)
        // The seen mask comes first, then app, sdk and flutter_plugin in index order.
        return MaskingRulesFullMasking(
            label,
            app as List<String>?,
            sdk as List<String>?,
            flutterPlugin as List<String>?,
        )
    }

    /**
     * The entries are wrapped in nullable to match the nullable element calls, and they follow the
     * init order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            MaskingRulesFullMasking.serializers[0].nullable,
            MaskingRulesFullMasking.serializers[1].nullable,
            MaskingRulesFullMasking.serializers[2].nullable,
        )
    }
}
