// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.core.features.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes one nullable string element, tag_id.
 */
@Suppress("unused")
object WebViewSerializer : GeneratedSerializer<WebView> {

    override fun serialize(encoder: Encoder, value: WebView) {
        val output = encoder.beginStructure(descriptor)
        // Null is the default. It is left out normally, or written as an explicit null when the
        // format encodes defaults.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.tagId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.tagId)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WebView {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        var tagId: String? = null

        loop@ while (true) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // An explicit null in the input decodes to null, the same result as a missing key.
                0 -> tagId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, tagId)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return WebView(tagId = tagId)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper makes the element descriptor nullable. This matches the nullable
        // encode and decode calls, which take the plain StringSerializer.
        return arrayOf(StringSerializer.nullable)
    }

    /**
     * Marked optional, so input without tag_id decodes and tagId stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.solraren.android.core.features.config.model.JsonConfig.WebView", this, 1).apply {
        addElement("tag_id", true)
    }
}
