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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes the three string fields of one SurveyTargeting. SurveySerializer applies it to
 * each entry of a survey's targeting list.
 */
@Suppress("unused")
object SurveyTargetingSerializer : GeneratedSerializer<SurveyTargeting> {
    /**
     * All three names are optional. For example, {"pattern":"a"} decodes with component and
     * matchOperation left as empty strings.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.solraren.android.core.features.config.model.JsonConfig.SurveyTargeting", this, 3).apply {
        addElement("component", true)
        addElement("pattern", true)
        addElement("match_operation", true)
    }

    override fun deserialize(decoder: Decoder): SurveyTargeting {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        var component = ""
        var pattern = ""
        var matchOperation = ""

        loop@ while (true) {
            index = dec.decodeElementIndex(descriptor)
            // The index, not the position in the input, picks the field. If the decoder reports
            // the same index twice, the last value wins.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> component = dec.decodeStringElement(descriptor = descriptor, index = 0)
                1 -> pattern = dec.decodeStringElement(descriptor = descriptor, index = 1)
                2 -> matchOperation = dec.decodeStringElement(descriptor = descriptor, index = 2)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return SurveyTargeting(component = component, pattern = pattern, matchOperation = matchOperation)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One StringSerializer is given per index, in descriptor order.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: SurveyTargeting) {
        val output = encoder.beginStructure(descriptor)
        // An empty string cannot be told apart from a missing key: it is dropped unless defaults
        // are encoded, and it decodes back to "".
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.component != "") {
            output.encodeStringElement(descriptor, 0, value.component)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.pattern != "") {
            output.encodeStringElement(descriptor, 1, value.pattern)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.matchOperation != "") {
            output.encodeStringElement(descriptor, 2, value.matchOperation)
        }
        output.endStructure(descriptor)
    }
}
