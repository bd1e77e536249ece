/*
 * Moshi adapter that reads and writes `ActivateSimDto` as a JSON object with a single
 * `serialNumber` key. Unknown keys are skipped.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

@Suppress("unused")
class ActivateSimDtoJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ActivateSimDto>() {
	private val options = JsonReader.Options.of("serialNumber")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serialNumber")

	override fun fromJson(reader: JsonReader): ActivateSimDto {
		reader.beginObject()
		var serialNumber: String? = null
		while (reader.hasNext()) {
			// `selectName` returns the index in `options`, or -1 for a name not listed. The name
			// and value are then both skipped, so extra server fields do not break parsing.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 ->
					serialNumber =
						stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("serialNumber", "serialNumber", reader)
			}
		}
		reader.endObject()
		// An absent key throws `missingProperty` here. An explicit JSON null has already thrown
		// `unexpectedNull` inside the loop.
		return ActivateSimDto(
			serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader),
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value: ActivateSimDto?,
	) {
		// Writing null is rejected unless the adapter is wrapped with `nullSafe()`.
		if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("serialNumber")
		stringAdapter.toJson(writer, value.serialNumber)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ActivateSimDto)"
}
