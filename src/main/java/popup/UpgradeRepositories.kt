package popup

import account.api.SubscriptionsRepository
import app.billing5.CurrentPlanRepository
import app.upgrades.CmsSegmentRepository as SegmentRepository
import java.text.SimpleDateFormat

/**
 * Groups the subscription, segment, current-plan and popup-timeout sources used for upgrades.
 */
class UpgradeRepositories(
    val subscriptionsRepo: SubscriptionsRepository,
    val cmsSegmentRepo: SegmentRepository,
    val planRepo: CurrentPlanRepository,
    val upgradeRepository: PopupTimeout
) {
    /**
     * The pattern is day, month and four-digit year separated by dashes, in the default locale.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
}
