/*
 * Pairs an upgrade segment with its price increases.
 */
package popup

import app.upgrades.Segment
import app.upgrades.UpgradePriceIncreases

data class UpgradeInfo(
    val segment: Segment,
    val priceIncreases: UpgradePriceIncreases
)
