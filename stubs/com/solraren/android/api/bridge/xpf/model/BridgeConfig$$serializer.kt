// Stand-in for the analytics SDK's @Serializable model BridgeConfig and its generated serializer (the SDK is not served here;
// the project names only the serializer, so the stand-in model carries no fields).
package com.solraren.android.api.bridge.xpf.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class BridgeConfig

class `BridgeConfig$$serializer` private constructor() : KSerializer<BridgeConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.solraren.android.api.bridge.xpf.model.BridgeConfig")

    override fun serialize(encoder: Encoder, value: BridgeConfig) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): BridgeConfig = decoder.decodeStructure(descriptor) {
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit
        BridgeConfig()
    }

    companion object {
        @JvmField val INSTANCE = `BridgeConfig$$serializer`()
    }
}
