/*
 * Maps AutoRenewDto to and from a JSON object that holds a single planId string via Moshi.
 * fromJson skips any other key and rejects a null planId. It also fails after the object closes if
 * planId never appeared, and toJson writes just that one key.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonReader.Options as Dispatcher
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonErrors
import java.io.IOException

class AutoRenewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AutoRenewDto>() {
    val options: Dispatcher = Dispatcher.of("planId")
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "planId")

    
    override fun fromJson(reader: JsonReader): AutoRenewDto {
        reader.beginObject()
        var planId: String? = null
        while (reader.hasNext()) {
            // selectName yields 0 for planId and -1 for anything else, leaving the unknown name
            // for skipName.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    planId = stringAdapter.fromJson(reader)
                    if (planId == null) {
                        throw JsonErrors.unexpectedNull("planId", "planId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked only once the object is closed, so an empty object, or one with only other keys,
        // fails here as a missing property.
        if (planId == null) {
            throw JsonErrors.missingProperty("planId", "planId", reader)
        }
        return AutoRenewDto(planId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AutoRenewDto?) {
        // A null DTO throws; use nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)
        writer.endObject()
    }

    override fun toString(): String {
        return CommonHelper.buildString(34, "GeneratedJsonAdapter(AutoRenewDto")
    }
}
