// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.core.features.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts StaticResourceManager to and from any kotlinx.serialization format using the same calls
 * the serialization plugin would emit. Indices 0 and 1 tie the element names, childSerializers and
 * the when branches in both directions together.
 */
@Suppress("unused")
object StaticResourceManagerSerializer : GeneratedSerializer<StaticResourceManager> {
    /**
     * Both elements are added with isOptional set to true, so input that lacks either key still
     * decodes and keeps the local starting value for it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.solraren.android.core.features.config.model.JsonConfig.StaticResourceManager", this, 2)
            .apply {
                addElement("enabled", true)
                addElement("endpoint", true)
            }

    override fun deserialize(decoder: Decoder): StaticResourceManager {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        var endpoint = ""
        // These starting values act as the defaults. For example, {"endpoint":"x"} decodes to
        // enabled false and endpoint "x".
        var enabled = false
        loop@ while (true) {
            // Reads indices until DECODE_DONE. Any index outside 0..1 raises UnknownFieldException
            // rather than being skipped.
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> enabled = dec.decodeBooleanElement(descriptor = descriptor, index = 0)
                1 -> endpoint = dec.decodeStringElement(descriptor = descriptor, index = 1)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return StaticResourceManager(enabled = enabled, endpoint = endpoint)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow the descriptor indices, because the plugin descriptor takes its
        // element descriptors from this array.
        return arrayOf(BooleanSerializer, StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: StaticResourceManager) {
        val output = encoder.beginStructure(descriptor)

        // Unless the format encodes defaults, false is left out and only true is written. Decoding
        // the missing key gives false again, so the value round-trips.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.enabled) {
            output.encodeBooleanElement(descriptor, 0, value.enabled)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.endpoint != "") {
            output.encodeStringElement(descriptor, 1, value.endpoint)
        }

        output.endStructure(descriptor)
    }
}
