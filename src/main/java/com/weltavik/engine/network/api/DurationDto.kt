/*
 * Unit code plus amount, convertible to a Duration.
 */
package com.weltavik.engine.network.api

import app.billing5.Duration
import app.billing5.PeriodUnit as DurationType
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
public data class DurationDto(
    public val type: String,
    public val amount: Int
) {
    /**
     * Compares type, lowercased with Locale.ROOT, to each entry's code; no match returns null, and
     * amount passes through unchecked.
     */
    public fun toDurationType(): Duration? =
            DurationType.entries.firstOrNull { it.code == type.lowercase(locale = Locale.ROOT) }?.let {
                    Duration(it, amount) }
}
