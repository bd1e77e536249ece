/*
 * Maps BuyPlanTransactionPostDto to a JSON object keyed authenticationId, planId, autoRenew and
 * saveCard, and back. Parsing accepts the keys in any order, skips unrecognized ones and lets a
 * later duplicate replace an earlier one. Every key must appear with a non-null value, or a Moshi
 * exception stops the read. Writing emits all four keys in declaration order.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BuyPlanTransactionPostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BuyPlanTransactionPostDto>() {
    val options: Options =
        Options.of("authenticationId", "planId", "autoRenew", "saveCard")

    /**
     * Shared by authenticationId and planId; booleanAdapter below is likewise shared by both
     * flags.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authenticationId")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoRenew")

    override fun fromJson(reader: JsonReader): BuyPlanTransactionPostDto {
        var authenticationId: String? = null
        var planId: String? = null
        var autoRenew: Boolean? = null
        var saveCard: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example:
            // {"saveCard":true,"planId":"p","autoRenew":false,"authenticationId":"a","note":1}
            // matches indexes 3, 1, 2, 0 and -1, so note is skipped and all four fields are
            // filled.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authenticationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationId", "authenticationId", reader)
                }
                1 -> {
                    planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "planId", reader)
                }
                2 -> {
                    autoRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenew", "autoRenew", reader)
                }
                3 -> {
                    // A JSON null fails right here, while a non-boolean value such as "yes" fails
                    // inside the boolean adapter.
                    saveCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saveCard", "saveCard", reader)
                }
            }
        }
        reader.endObject()

        // Each missing key throws in parameter order, so the first absent one is the one reported.
        return BuyPlanTransactionPostDto(
            authenticationId = authenticationId ?: throw Util.missingProperty("authenticationId", "authenticationId", reader),
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
            autoRenew = autoRenew ?: throw Util.missingProperty("autoRenew", "autoRenew", reader),
            saveCard = saveCard ?: throw Util.missingProperty("saveCard", "saveCard", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyPlanTransactionPostDto?) {
        // Null input is refused outright; a caller that needs JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("authenticationId")
        stringAdapter.toJson(writer, value.authenticationId)

        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)

        writer.name("autoRenew")
        booleanAdapter.toJson(writer, value.autoRenew)

        writer.name("saveCard")
        booleanAdapter.toJson(writer, value.saveCard)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(BuyPlanTransactionPostDto)") }
}
