package upgrade

import app.billing5.Plan
import app.subscription4.Node
import app.upgrades.Segment
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

data class CanUpgrade(
    val mobileNumber: String?,
    val currentPlan: Plan,
    val segmentData: Segment,
    val upgradeDate: Date,
    val annualPriceIncrease: Long,
    val deepLinkDestination: Node?
) : LabelProvider() {

    /**
     * Cooldown ends 32 calendar days after the upgrade day, with the day taken in the device's
     * default time zone.
     */
    val cooldownEnd: LocalDate = upgradeDate.toInstant().atZone(
        ZoneId.systemDefault()).toLocalDate().plusDays(32L
    )

    override fun getLabel() = mobileNumber

    /** The deal value `UpgradeContent` hands its deal card: by elimination the annual price increase (guess). */
    val dealValue: Long get() = annualPriceIncrease

    /** The pending event `UpgradeContent` delivers once: by elimination the deep-link destination (guess). */
    val event: Node? get() = deepLinkDestination
}
