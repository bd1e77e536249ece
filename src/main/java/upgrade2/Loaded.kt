/*
 * Upgrade state that holds the subscription together with its loaded upgrade info.
 */
package upgrade2

import app.settings2.Subscription
import popup.UpgradeInfo

data class Loaded(
    val subscription: Subscription,
    val upgradeInfo: UpgradeInfo
) : UpgradeState()
