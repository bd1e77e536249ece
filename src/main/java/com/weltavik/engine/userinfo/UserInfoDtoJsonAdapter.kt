/*
 * Converts UserInfoDto to and from a JSON object with the keys name and email, both read and
 * written through one Moshi String adapter. Reading is strict: each key must be present with a
 * non-null value, or a Moshi exception naming the field is thrown. Unknown keys are skipped.
 */
package com.weltavik.engine.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDto>() {

    /**
     * The order here fixes the indexes that selectName returns in fromJson: 0 is name and 1 is
     * email.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("name", "email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(UserInfoDto)")
    }

    override fun fromJson(reader: JsonReader): UserInfoDto = with(reader) {
        var name: String? = null
        var email: String? = null
        beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value. For {"name":"A","email":"b","x":1}, x gets -1
            // and is skipped, and the result is UserInfoDto("A", "b").
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email", "email", reader
                )

                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // An explicit null already failed in the loop through unexpectedNull, while a key that
        // never appeared fails here through missingProperty.
        UserInfoDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UserInfoDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.endObject()
    }
}
