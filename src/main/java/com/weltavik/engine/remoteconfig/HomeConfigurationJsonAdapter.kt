/*
 * Wraps the list of home cards. fromJson requires a non-null cards key and hands the array to a
 * List<HomeCardConfiguration> adapter, which uses the card adapter for each element.
 */
package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as t_2

/**
 * JsonAdapter for HomeConfiguration.
 */
class HomeConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeConfiguration>() {

    private val options: t_2 = t_2.of(
        "cards"
    )

    /**
     * The adapter is built from a parameterized List type, so Moshi resolves the element adapter
     * for HomeCardConfiguration instead of treating entries as untyped maps.
     */
    private val cardsAdapter: JsonAdapter<List<HomeCardConfiguration>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HomeCardConfiguration::class.java),
        emptySet(),
        "cards"
    )

    override fun fromJson(reader: JsonReader): HomeConfiguration {
        reader.beginObject()
        var cards: List<HomeCardConfiguration>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cards = cardsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cards", "cards", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // cards is still null here only when the key never appeared; an empty array passes and
        // yields an empty list.
        return HomeConfiguration(
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        // The list is written in its stored order; the cards' order fields are not used to sort
        // it.
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(HomeConfiguration)")
    }
}
