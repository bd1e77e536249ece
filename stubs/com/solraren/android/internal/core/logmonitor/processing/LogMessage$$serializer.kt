// Stand-in for the analytics SDK's generated serializer of its LogMessage model (the project's app.logmonitor.LogMessage).
package com.solraren.android.internal.core.logmonitor.processing

import app.logmonitor.LogMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class `LogMessage$$serializer` private constructor() : KSerializer<LogMessage> {
    override val descriptor: SerialDescriptor get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: LogMessage) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, TEXT, value.source)
        encodeNullableSerializableElement(descriptor, 1, TEXT, value.tag)
        encodeNullableSerializableElement(descriptor, 2, TEXT, value.text)
    }

    override fun deserialize(decoder: Decoder): LogMessage = decoder.decodeStructure(descriptor) {
        var seen = 0
        val values = arrayOfNulls<String>(3)
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0, 1, 2 -> { values[index] = decodeNullableSerializableElement(descriptor, index, TEXT); seen = seen or (1 shl index) }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        LogMessage(values[0], seen, values[1], values[2])
    }

    companion object {
        private val TEXT = String.serializer().nullable
        @JvmField val INSTANCE = `LogMessage$$serializer`()
        @JvmField val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.solraren.android.internal.core.logmonitor.processing.LogMessage") {
                element("source", TEXT.descriptor, isOptional = true)
                element("tag", TEXT.descriptor, isOptional = true)
                element("text", TEXT.descriptor, isOptional = true)
            }
    }
}
