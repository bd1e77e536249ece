/*
 * An upgrade state for an account that cannot upgrade, holding the data that picks the ineligible
 * message.
 */
package upgrade

import account.api.SubscriptionType
import app.settings2.UpgradeEligibilityReason
import java.util.Date

data class CanNotUpgrade(
    val mobileNumber: String?,
    val subscriptionType: SubscriptionType,
    val upgradeEligibilityReason: UpgradeEligibilityReason?,
    val upgradeDate: Date?
) : UpgradeState() {
    /**
     * The header label is the mobile number, and it is null when none is set.
     */
    override fun getLabel(): String? = mobileNumber
}
