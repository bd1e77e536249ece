/*
 * Maps CancelPlanResponseDto to and from a JSON object whose only known key is cancellationDate.
 * That key is read and written through a LocalDate adapter obtained from the Moshi instance at
 * construction.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/**
 * @suppress
 */
class CancelPlanResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CancelPlanResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cancellationDate")
    /**
     * This is resolved in the constructor, so the Moshi instance must already be able to supply a
     * LocalDate adapter.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "cancellationDate")

    override fun fromJson(reader: JsonReader): CancelPlanResponseDto {
        reader.beginObject()
        var cancellationDate: LocalDate? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unknown keys are skipped above; a null value here is rejected immediately
                    // rather than treated as absent.
                    cancellationDate = localDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cancellationDate", "cancellationDate", reader)
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so {} or an object with only unknown keys fails
        // here as a missing property.
        return CancelPlanResponseDto(
                cancellationDate = cancellationDate ?: throw Util.missingProperty("cancellationDate", "cancellationDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelPlanResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellationDate")
        localDateAdapter.toJson(writer, value_.cancellationDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CancelPlanResponseDto)"
    }
}
