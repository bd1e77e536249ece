/*
 * Converts MaskingRulesImageMasking to and from a structured format through kotlinx.serialization,
 * as two optional elements: a non-null list named app and a nullable Boolean named
 * mask_all_images. init sets the descriptor, whose indices 0 and 1 serialize, deserialize and
 * childSerializers all share. An element is written only when it differs from its default or the
 * format encodes defaults. Reading records each element seen in a bit mask that is passed to the
 * constructor.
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
import app.remoteconfig.MaskingRulesImageMasking
import kotlinx.serialization.KSerializer

@Deprecated("This synthesized declaration should not be used directly")
object `JsonConfig$MaskingRulesImageMasking$$serializer` : z_2<MaskingRulesImageMasking> {

    override val descriptor: SerialDescriptor

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesImageMasking",
            this,
            2,
        )
        serialDesc.addElement("app", true)
        serialDesc.addElement("mask_all_images", true)
        descriptor = serialDesc
    }

    override fun serialize(encoder: u_2, value: MaskingRulesImageMasking) {
        val output = encoder.beginStructure(this.descriptor)
        // The default checked below for mask_all_images is null, so true and false are both
        // written and only null is left out.
        val valueMaskAllImages: Boolean? = value.maskAllImages
        // app is typed as a non-null List<String?>, so it is written with
        // encodeSerializableElement and its child serializer is not wrapped in nullable.
        val valueApp: List<String?> = value.app

        // app

        if (output.shouldEncodeElementDefault(this.descriptor, 0) || !((valueApp == emptyList<String?>()))) {
            // A non-empty app list is always written. An empty one is written only when
            // shouldEncodeElementDefault returns true, as with encodeDefaults in Json.
            output.encodeSerializableElement(this.descriptor, 0, MaskingRulesImageMasking.serializers[0], valueApp)
        }

        // mask all images

        if (output.shouldEncodeElementDefault(this.descriptor, 1) || valueMaskAllImages != null) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                1,
                Boolean.serializer(),
                valueMaskAllImages,
            )
        }

        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: b_2): MaskingRulesImageMasking {
        val dec = decoder.beginStructure(this.descriptor)

        // app is read through decodeSerializableElement, the non-null counterpart of the write
        // above, but its holder is still null when the key is absent.
        var app: Any? = null
        var maskAllImages: Any? = null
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
                    app = dec.decodeSerializableElement(
                        this.descriptor,
                        0,
                        MaskingRulesImageMasking.serializers[0],
                        app,
                    )
                    label = label or 1
                }
                idx == 1 -> {
                    // The holder is cast to Boolean? so that it can be handed back as
                    // previousValue to the Boolean serializer.
                    maskAllImages =
                        dec.decodeNullableSerializableElement(this.descriptor, 1, Boolean.serializer(), maskAllImages as Boolean?)
                    // Example: input holding only mask_all_images = true gives label 2, and app
                    // stays null with bit 1 clear.
                    label = label or 2
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.endStructure(this.descriptor)
        // The constructor receives the mask, then maskAllImages, then app, which is not the
        // element order 0 then 1. app is cast to a nullable list because it is null when the key
        // never appeared.
        return MaskingRulesImageMasking(
            label,
            maskAllImages as Boolean?,
            app as List<String?>?,
        )
    }

    /**
     * Index 0 is left unwrapped to match app's non-null encoding, and index 1 is the nullable
     * Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            MaskingRulesImageMasking.serializers[0],
            Boolean.serializer().nullable,
        )
    }

}
