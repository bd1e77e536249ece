/*
 * Wire form of an active add-on, mapped to the domain `ActiveAddon` with its kind supplied by the
 * caller.
 */
package com.weltavik.engine.network.api

import app.billing5.ActiveAddon
import app.billing5.ActiveAddonType
import app.billing5.AddonType

import java.util.Date

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveAddonDto(
    val id: String,
    val addonType: String,
    val name: String,
    val amount: Double,
    val amountRemaining: Double,
    val expiryDateTime: Date?,
    val renewalDateTime: Date?,
    val recurring: Boolean?,
) {
    /**
     * If `findConstant` gives no constant for the string, the whole result is null, so callers
     * must expect missing entries. A null `recurring` becomes false.
     */
    fun toDomain(activeAddonType: ActiveAddonType): ActiveAddon? =
        AddonType.findConstant(addonType)?.let { addonType ->
            ActiveAddon(
                activeAddonType = activeAddonType,
                id = id,
                addonType = addonType,
                name = name,
                amount = amount,
                amountRemaining = amountRemaining,
                expiryDate = expiryDateTime,
                renewalDate = renewalDateTime,
                recurring = recurring ?: false
            )
        }
}
