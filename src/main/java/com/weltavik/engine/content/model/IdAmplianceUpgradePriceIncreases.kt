/*
 * Wraps the price_increases list and converts it into UpgradePriceIncreases.
 */
package com.weltavik.engine.content.model

import app.upgrades.UpgradePriceIncreases

data class IdAmplianceUpgradePriceIncreases(
    val price_increases: List<IdAmplianceUpgradePriceIncrease>
) {
    /**
     * Entries whose dates fail to parse are dropped, not failed.
     */
    fun toDomain() = UpgradePriceIncreases(priceIncreases = price_increases.mapNotNull { it.toDomain() })
}
