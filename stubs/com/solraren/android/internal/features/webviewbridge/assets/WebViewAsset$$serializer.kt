// Stand-in for the analytics SDK's @Serializable web-view asset model WebViewAsset and its generated
// serializer (the SDK is not served here; the project names only the serializer, so the stand-in
// model carries no fields).
package com.solraren.android.internal.features.webviewbridge.assets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class WebViewAsset

class `WebViewAsset$$serializer` private constructor() : KSerializer<WebViewAsset> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.solraren.android.internal.features.webviewbridge.assets.WebViewAsset")

    override fun serialize(encoder: Encoder, value: WebViewAsset) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): WebViewAsset = decoder.decodeStructure(descriptor) {
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit
        WebViewAsset()
    }

    companion object {
        @JvmField val INSTANCE = `WebViewAsset$$serializer`()
    }
}
