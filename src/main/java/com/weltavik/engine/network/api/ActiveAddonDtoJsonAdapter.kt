/*
 * Moshi adapter for `ActiveAddonDto`. `fromJson` walks the object key by key and matches each name
 * by its index in `options`. It collects values into nullable locals and builds the DTO only after
 * `endObject`. Five fields are required and throw when null or absent. The two dates and
 * `recurring` may be missing or null. `toJson` writes all eight keys in a fixed order.
 */
package com.weltavik.engine.network.api

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

@Suppress("unused")
class ActiveAddonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAddonDto>() {
	/**
	 * The index of each name here is the branch number in `fromJson`. Reordering this list without
	 * the `when` would put values in the wrong fields.
	 */
	private val options =
		JsonReader.Options.of(
			"id", "addonType", "name",
			"amount", "amountRemaining", "expiryDateTime",
			"renewalDateTime", "recurring",
		)
	/**
	 * One string adapter serves `id`, `addonType` and `name`. The last argument only labels the
	 * adapter.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
	/**
	 * How a `Date` is encoded depends on whichever `Date` adapter the given `Moshi` instance
	 * provides.
	 */
	private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "expiryDateTime")
	/**
	 * `javaObjectType` asks for the boxed `Boolean`, so a JSON null can be read as null.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "recurring")

	override fun fromJson(reader: JsonReader): ActiveAddonDto {
		reader.beginObject()
		var id: String? = null
		var addonType: String? = null
		var name: String? = null
		var amount: Double? = null
		var amountRemaining: Double? = null
		var expiryDateTime: Date? = null
		var renewalDateTime: Date? = null
		var recurring: Boolean? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 ->
					id = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("id", "id", reader)
				1 ->
					addonType = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("addonType", "addonType", reader)
				2 ->
					name = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("name", "name", reader)
				3 ->
					amount = doubleAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("amount", "amount", reader)
				4 ->
					amountRemaining = doubleAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("amountRemaining", "amountRemaining", reader)
				// The three optional fields take an explicit null without error, and stay null
				// when their key is absent.
				5 -> expiryDateTime = dateAdapter.fromJson(reader)
				6 -> renewalDateTime = dateAdapter.fromJson(reader)
				7 -> recurring = booleanAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Required fields are checked only after the whole object is read. The error therefore
		// names the first missing field in constructor order, not in input order.
		return ActiveAddonDto(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			addonType = addonType ?: throw Util.missingProperty("addonType", "addonType", reader),
			name = name ?: throw Util.missingProperty("name", "name", reader),
			amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
			amountRemaining =
				amountRemaining
					?: throw Util.missingProperty(
						"amountRemaining",
						"amountRemaining",
						reader,
					),
			expiryDateTime = expiryDateTime,
			renewalDateTime = renewalDateTime,
			recurring = recurring,
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value: ActiveAddonDto?,
	) {
		// Null is rejected, so nullable use needs `nullSafe()`.
		if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("addonType")
		stringAdapter.toJson(writer, value.addonType)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("amount")
		doubleAdapter.toJson(writer, value.amount)
		writer.name("amountRemaining")
		doubleAdapter.toJson(writer, value.amountRemaining)
		writer.name("expiryDateTime")
		dateAdapter.toJson(writer, value.expiryDateTime)
		writer.name("renewalDateTime")
		dateAdapter.toJson(writer, value.renewalDateTime)
		writer.name("recurring")
		booleanAdapter.toJson(writer, value.recurring)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ActiveAddonDto)"
}
