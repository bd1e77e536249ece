/*
 * Pairs a price held as a Long with the Date it takes effect.
 */
package app.upgrades

import java.util.Date

data class UpgradePriceIncrease(
    val price: Long,
    val effectiveDate: Date
)
