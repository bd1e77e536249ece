package com.weltavik.engine.content.model

import app.upgrades.UpgradePriceIncrease
import java.time.Instant
import java.util.Date

data class IdAmplianceUpgradePriceIncrease(
    val price: Long,
    val effectiveDate: String
) {
    // Returns null when the effective date is not a valid ISO-8601 instant
    fun toDomain() = runCatching {
        // Instant.parse throws on a date lacking a time part; runCatching turns that into null.
        Date.from(Instant.parse(effectiveDate))
    }.getOrNull()?.let { date ->
        UpgradePriceIncrease(
            price = price,
            effectiveDate = date
        )
    }
}
