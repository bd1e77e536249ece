/*
 * Upgrade-blocked state; by default the reason is NotUpgradable, no date is known and the popup is
 * DontShow.
 */
package popup

import app.settings2.UpgradeReason
import popup.PopupState
import popup.PopupState as ConsentUtils
import java.util.Date

data class CanNotUpgrade(
    val upgradeReason: UpgradeReason = UpgradeReason.NotUpgradable,
    val upgradeDate: Date? = null,
    override val popupState: ConsentUtils = DontShow.instance
) : PopupState()
