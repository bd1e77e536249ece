/*
 * Maps a JSON object with a single optional currentPlan key to CurrentPlanDto, handing the nested
 * object to whatever adapter Moshi supplies for CurrentPlanDataDto.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentPlanDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentPlanDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentPlan")

  private val currentPlanDataDtoAdapter: JsonAdapter<CurrentPlanDataDto?> = moshi.adapter(CurrentPlanDataDto::class.java, emptySet(),
      "currentPlan")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CurrentPlanDto").append(')')
  }

  /**
   * A missing key never fails here: an empty object, or currentPlan set to null, returns
   * CurrentPlanDto with currentPlan null.
   */
  override fun fromJson(reader: JsonReader): CurrentPlanDto {
    var currentPlan: CurrentPlanDataDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPlan = currentPlanDataDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so unrelated keys do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentPlanDto(
        currentPlan = currentPlan
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentPlanDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPlan")
    currentPlanDataDtoAdapter.toJson(writer, value.currentPlan)
    writer.endObject()
  }
}
