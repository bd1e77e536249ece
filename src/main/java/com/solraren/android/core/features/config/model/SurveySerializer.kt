// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization.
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
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Handles Survey's eight elements. Index 7 holds a nested list whose entries go through
 * SurveyTargetingSerializer, so a change to a targeting entry's shape reaches every survey.
 */
@Suppress("unused")
object SurveySerializer : GeneratedSerializer<Survey> {
    /**
     * The order of these names fixes the index used in deserialize, in serialize and in
     * childSerializers. Inserting a name shifts every later index, so all of these places must
     * change together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.solraren.android.core.features.config.model.JsonConfig.Survey", this, 8)
            .apply {
                addElement("id", true)
                addElement("uuid", true)
                addElement("display_type", true)
                addElement("url", true)
                addElement("created_epoch_time", true)
                addElement("persist_condition", true)
                addElement("targeting_rate", true)
                addElement("targeting", true)
            }

    override fun deserialize(decoder: Decoder): Survey {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        var id = 0
        var uuid = ""
        var displayType = ""
        var url = ""
        var createdEpochTime = 0L
        var persistCondition = ""
        var targetingRate = 0f
        // Each starting value is the result for a key the input lacks. For example,
        // {"id":7,"url":"u"} gives id 7 and url "u", with createdEpochTime 0, targetingRate 0.0,
        // empty strings and an empty targeting list.
        var targeting: List<SurveyTargeting> = emptyList()

        loop@ while (true) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = dec.decodeIntElement(descriptor = descriptor, index = 0)
                1 -> uuid = dec.decodeStringElement(descriptor = descriptor, index = 1)
                2 -> displayType = dec.decodeStringElement(descriptor = descriptor, index = 2)
                3 -> url = dec.decodeStringElement(descriptor = descriptor, index = 3)
                4 -> createdEpochTime = dec.decodeLongElement(descriptor = descriptor, index = 4)
                5 -> persistCondition = dec.decodeStringElement(descriptor = descriptor, index = 5)
                6 -> targetingRate = dec.decodeFloatElement(descriptor = descriptor, index = 6)
                // The list read so far is passed as previousValue. Whether a repeated key merges
                // with it or replaces it depends on the format.
                7 -> targeting = dec.decodeSerializableElement(descriptor = descriptor, index = 7, deserializer = ListSerializer(SurveyTargetingSerializer), previousValue = targeting)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return Survey(id = id, uuid = uuid, displayType = displayType, url = url, createdEpochTime = createdEpochTime, persistCondition = persistCondition, targetingRate = targetingRate, targeting = targeting)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The types must match the decode calls, with Long at 4, Float at 6 and the list at 7. A
        // mismatch makes the descriptor report a kind that the decoder does not actually read.
        return arrayOf(IntSerializer, StringSerializer, StringSerializer, StringSerializer, LongSerializer, StringSerializer, FloatSerializer, ListSerializer(SurveyTargetingSerializer))
    }

    override fun serialize(encoder: Encoder, value: Survey) {
        val output = encoder.beginStructure(descriptor)

        // Each guarded block writes an element only when the format asks for defaults or the value
        // differs from its starting value in deserialize. A key left out here therefore decodes
        // back to the same value.
        if(output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            output.encodeIntElement(descriptor, 0, value.id)
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.uuid != "") {
            output.encodeStringElement(descriptor, 1, value.uuid)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.displayType != "") {
            output.encodeStringElement(descriptor, 2, value.displayType)
        }
        if(output.shouldEncodeElementDefault(descriptor, 3) || value.url != "") {
            output.encodeStringElement(descriptor, 3, value.url)
        }
        if(output.shouldEncodeElementDefault(descriptor, 4) || value.createdEpochTime != 0L) {
            output.encodeLongElement(descriptor, 4, value.createdEpochTime)
        }
        if(output.shouldEncodeElementDefault(descriptor, 5) || value.persistCondition != "") {
            output.encodeStringElement(descriptor, 5, value.persistCondition)
        }
        // Using compareTo rather than == treats -0.0 as different from 0.0, because
        // (-0.0f).compareTo(0f) is -1, so a negative zero is written and kept. NaN also compares
        // as non-zero and is written.
        if(output.shouldEncodeElementDefault(descriptor, 6) || value.targetingRate.compareTo(0f) != 0) {
            output.encodeFloatElement(descriptor, 6, value.targetingRate)
        }
        // List equality compares contents, so any empty list counts as the default and is left
        // out.
        if(output.shouldEncodeElementDefault(descriptor, 7) || value.targeting != emptyList<SurveyTargeting>()) {
            output.encodeSerializableElement(descriptor, 7, ListSerializer(SurveyTargetingSerializer), value.targeting)
        }

        output.endStructure(descriptor)
    }
}
