/*
 * Converts ChangePlanDto to and from {"planId": ...}, rejecting a null or absent planId and
 * ignoring any other keys.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
class ChangePlanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePlanDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("planId")
    /**
     * The last argument only labels the field in adapter lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planId")

    override fun fromJson(reader: JsonReader): ChangePlanDto {
        reader.beginObject()
        var planId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Given {"planId": null} the adapter returns null and this branch throws;
                    // "planId": "basic" stores basic.
                    planId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("planId", "planId", reader)
                }
            }
        }
        reader.endObject()
        // The check sits after endObject so keys may arrive in any order; {} fails here as a
        // missing planId.
        return ChangePlanDto(planId = planId
                ?: throw Util.missingProperty("planId", "planId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChangePlanDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planId")
        stringAdapter.toJson(writer, value_.planId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangePlanDto)"
    }
}
