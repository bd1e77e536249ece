/*
 * Pairs a subscription id and optional contract start with an available plan, its price increases,
 * a disclaimer flag and optional fixed-price dates.
 */
package app.billing5

import app.upgrades.UpgradePriceIncreases
import java.util.Date
import plans2.AvailablePlan

data class SubscriptionAndAvailablePlan(
    val subscriptionId: String,
    val contractStartDate: Date?,
    val priceIncreases: UpgradePriceIncreases,
    val plan: AvailablePlan,
    val showCpiDisclaimer: Boolean,
    val fixedPriceDates: List<Date>?
)
