// Stand-in for the analytics SDK's generated serializer of its web-view asset payload (the SDK is not
// served here); the payload class is the project's app.webview.assets.WebViewAssetContent.
package com.solraren.android.internal.features.webviewbridge.assets

import app.webview.assets.WebViewAssetContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class `WebViewAssetContent$$serializer` private constructor() : KSerializer<WebViewAssetContent> {
    override val descriptor: SerialDescriptor get() = a

    override fun serialize(encoder: Encoder, value: WebViewAssetContent) = encoder.encodeStructure(a) {
        encodeStringElement(a, 0, value.mimeType)
        encodeStringElement(a, 1, value.data)
    }

    override fun deserialize(decoder: Decoder): WebViewAssetContent = decoder.decodeStructure(a) {
        // seen bits: 1 mimeType, 2 data, 4 bytes (the constructor decodes bytes from data when absent)
        var seen = 0
        var mimeType: String? = null
        var data: String? = null
        var bytes: ByteArray? = null
        while (true) {
            when (val index = decodeElementIndex(a)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { mimeType = decodeStringElement(a, 0); seen = seen or 1 }
                1 -> { data = decodeStringElement(a, 1); seen = seen or 2 }
                2 -> { bytes = decodeSerializableElement(a, 2, ByteArraySerializer()); seen = seen or 4 }
                else -> error("Unexpected index $index")
            }
        }
        WebViewAssetContent(seen, mimeType, data, bytes)
    }

    companion object {
        @JvmField
        val a: SerialDescriptor = buildClassSerialDescriptor("com.solraren.android.internal.features.webviewbridge.assets.WebViewAssetContent") {
            element<String>("mimeType")
            element<String>("data")
            element<ByteArray>("bytes", isOptional = true)
        }

        @JvmField
        val INSTANCE = `WebViewAssetContent$$serializer`()
    }
}
