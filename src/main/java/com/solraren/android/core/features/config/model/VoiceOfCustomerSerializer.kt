// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.core.features.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Wraps the list of surveys. The descriptor is declared below the methods, but as an object
 * property it is set up when the object initializes, before any of these methods can run.
 */
@Suppress("unused")
object VoiceOfCustomerSerializer : GeneratedSerializer<VoiceOfCustomer> {

    override fun serialize(encoder: Encoder, value: VoiceOfCustomer) {
        val output = encoder.beginStructure(descriptor)
        // An empty list is skipped unless defaults are encoded, and a missing key decodes back to
        // an empty list.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.surveys != emptyList<Survey>()) {
            output.encodeSerializableElement(descriptor, 0, ListSerializer(SurveySerializer), value.surveys)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VoiceOfCustomer {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        var surveys: List<Survey> = emptyList()

        loop@ while (true) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Each survey goes through SurveySerializer, which in turn uses
                // SurveyTargetingSerializer, so decoding descends three levels. The current list
                // is handed over as previousValue, and the format decides whether to merge or
                // replace.
                0 -> surveys = dec.decodeSerializableElement(descriptor, 0, ListSerializer(SurveySerializer), surveys)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return VoiceOfCustomer(surveys = surveys)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This must describe the same list type that the encode and decode calls use at index 0.
        return arrayOf(ListSerializer(SurveySerializer))
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.solraren.android.core.features.config.model.JsonConfig.VoiceOfCustomer", this, 1).apply {
        addElement("surveys", true)
    }
}
