// Stand-in for the analytics SDK's @Serializable model LogXpf and its generated serializer (the SDK is not served here;
// the project names only the serializer, so the stand-in model carries no fields).
package com.solraren.android.internal.core.logmonitor.processing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class LogXpf

class `LogXpf$$serializer` private constructor() : KSerializer<LogXpf> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.solraren.android.internal.core.logmonitor.processing.LogXpf")

    override fun serialize(encoder: Encoder, value: LogXpf) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): LogXpf = decoder.decodeStructure(descriptor) {
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit
        LogXpf()
    }

    companion object {
        @JvmField val INSTANCE = `LogXpf$$serializer`()
    }
}
