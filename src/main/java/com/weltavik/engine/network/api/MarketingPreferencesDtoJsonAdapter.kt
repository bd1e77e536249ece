/*
 * Reads and writes MarketingPreferencesDto as a JSON object through Moshi. fromJson scans keys in
 * any order, keeps the last value seen for a repeated key and skips unknown keys. Only after the
 * object is closed does it check that the required sms and email were present. toJson always emits
 * the four names in declaration order, using one adapter for the required flags and another for
 * the optional ones.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingPreferencesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingPreferencesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sms", "email", "mail", "phone")

    /**
     * Primitive boolean adapter for the required flags. A JSON null for sms or email ends in an
     * error and is never stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "sms")

    /**
     * Uses the boxed Boolean class, so Moshi returns a null-tolerant adapter and a JSON null reads
     * as a Kotlin null for mail and phone.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "mail")

    override fun fromJson(reader: JsonReader): MarketingPreferencesDto {
        var sms: Boolean? = null
        var email: Boolean? = null
        var mail: Boolean? = null
        var phone: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms", "sms", reader)
                1 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> mail = nullableBooleanAdapter.fromJson(reader)
                3 -> phone = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketingPreferencesDto(
            sms = sms ?: throw Util.missingProperty("sms", "sms", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            mail = mail,
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingPreferencesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        booleanAdapter.toJson(writer, value_.sms)
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.name("mail")
        // With a null mail the adapter writes a JSON null. A writer without serializeNulls then
        // drops the pending name, so the key is missing from the output, and phone is handled the
        // same way.
        nullableBooleanAdapter.toJson(writer, value_.mail)
        writer.name("phone")
        nullableBooleanAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MarketingPreferencesDto").append(')') }
}
