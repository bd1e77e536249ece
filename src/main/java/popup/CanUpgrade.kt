/*
 * Upgrade-available state carrying the date, how the popup should show, the segment and its price
 * increases.
 */
package popup

import popup.PopupState
import popup.PopupState as ConsentUtils
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncreases
import java.util.Date

data class CanUpgrade(
    val upgradeDate: Date,
    override val popupState: ConsentUtils,
    val segmentData: Segment,
    val priceIncreases: UpgradePriceIncreases
) : PopupState()
