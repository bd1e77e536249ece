/*
 * A subscription's upgrade eligibility: its reason and the date upgrading becomes possible.
 */
package app.settings2

import java.util.Date

data class UpgradeEligibility(
    val reason: UpgradeReason,
    val upgradePossibleDate: Date
)
