/*
 * Moshi adapter that converts `yyyy-MM-dd` strings to `LocalDate` and back.
 */
package com.weltavik.engine.network.adapters

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocalDateAdapter {
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.UK)

    @FromJson
    fun fromJson(
        jsonValue: String?,
    ): LocalDate? {
        // A null or malformed string makes parsing throw, and the catch turns this into a null
        // date rather than a failed response.
        return try {
            LocalDate.from(formatter.parse(jsonValue))
        } catch (e: Exception) {
            null
        }
    }

    @ToJson
    fun toJson(
        localDate: LocalDate,
    ): String {
        return localDate.format(
            formatter
        )
    }
}
