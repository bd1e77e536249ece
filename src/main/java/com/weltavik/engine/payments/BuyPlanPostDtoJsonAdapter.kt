/*
 * Reads and writes BuyPlanPostDto as a flat JSON object with four required keys. fromJson stores
 * each recognized key in a nullable local as it appears, in any order, and ignores unknown keys.
 * Only after the object closes does it check that all four were present and build the DTO. toJson
 * emits the keys in declaration order, sharing one string adapter and one boolean adapter across
 * fields.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BuyPlanPostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BuyPlanPostDto>() {
    val options: Options =
        Options.of("returnURL", "planId", "autoRenew", "saveCard")

    /**
     * Serves both returnURL and planId, even though it is requested with the returnURL name.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "returnURL")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoRenew")

    override fun fromJson(reader: JsonReader): BuyPlanPostDto {
        var returnURL: String? = null
        var planId: String? = null
        // Nullable locals tell a key that never appeared apart from a false value, so a missing
        // autoRenew is reported instead of defaulting to false.
        var autoRenew: Boolean? = null
        var saveCard: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 returnURL, 1 planId, 2 autoRenew, 3 saveCard.
            // If options is reordered, these branches must change with it.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    returnURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnURL", "returnURL", reader)
                }
                1 -> {
                    planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "planId", reader)
                }
                2 -> {
                    autoRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenew", "autoRenew", reader)
                }
                3 -> {
                    saveCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saveCard", "saveCard", reader)
                }
            }
        }
        reader.endObject()

        // Checks run in parameter order, so when returnURL and planId are both absent only
        // returnURL is reported.
        return BuyPlanPostDto(
            returnURL = returnURL ?: throw Util.missingProperty("returnURL", "returnURL", reader),
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
            autoRenew = autoRenew ?: throw Util.missingProperty("autoRenew", "autoRenew", reader),
            saveCard = saveCard ?: throw Util.missingProperty("saveCard", "saveCard", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyPlanPostDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("returnURL")
        stringAdapter.toJson(writer, value.returnURL)

        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)

        writer.name("autoRenew")
        booleanAdapter.toJson(writer, value.autoRenew)

        writer.name("saveCard")
        booleanAdapter.toJson(writer, value.saveCard)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(BuyPlanPostDto)") }
}
