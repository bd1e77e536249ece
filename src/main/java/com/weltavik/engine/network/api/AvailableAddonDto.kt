/*
 * Describes an addon offer read from JSON and converts it to the domain AvailableAddon.
 */
package com.weltavik.engine.network.api

import app.billing5.AddonType
import app.billing5.AvailableAddon
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableAddonDto(
    val id: String,
    val addonType: String,
    val name: String,
    val amount: Double,
    val duration: DurationDto,
    val price: Long
) {
    fun toDomain(): AvailableAddon? {
        // Returns null when toDurationType or findConstant yields null; the duration is checked
        // first, so the addonType lookup runs only for a usable duration.
        val dur = duration.toDurationType() ?: return null
        val type = AddonType.DEFAULT.findConstant(addonType) ?: return null
        return AvailableAddon(id = id, addonType = type, name = name, amount = amount,
            duration = dur,
            price = price)
    }
}
