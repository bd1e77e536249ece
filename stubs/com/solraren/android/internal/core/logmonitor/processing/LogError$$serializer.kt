// Stand-in for the analytics SDK's generated serializer of its LogError model (the project's app.logmonitor.LogError).
package com.solraren.android.internal.core.logmonitor.processing

import app.logmonitor.LogError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class `LogError$$serializer` private constructor() : KSerializer<LogError> {
    override val descriptor: SerialDescriptor get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: LogError) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.errorType)
        encodeStringElement(descriptor, 1, value.errorMessage)
    }

    override fun deserialize(decoder: Decoder): LogError = decoder.decodeStructure(descriptor) {
        var seen = 0
        var errorType: String? = null
        var errorMessage: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { errorType = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { errorMessage = decodeStringElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        LogError(seen, errorType, errorMessage)
    }

    companion object {
        @JvmField val INSTANCE = `LogError$$serializer`()
        @JvmField val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.solraren.android.internal.core.logmonitor.processing.LogError") {
                element<String>("errorType")
                element<String>("errorMessage")
            }
    }
}
