package popup

import app.network.SuccessResult
import app.settings2.Subscription
import app.settings2.UpgradeEligibility
import app.settings2.UpgradeReason
import app.upgrades.Fetcher
import app.upgrades.Segment
import app.upgrades.CmsSegmentRepository as SegmentRepository
import app.upgrades.UpgradePriceIncreases
import com.weltavik.engine.content.model.IdAmplianceSegmentV2
import app.upgrades.observePriceIncreases
import app.network.asState
import account.api.SubscriptionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import time.TimeFetcher
import java.util.Date

class UpgradeStateProvider(
    val upgradeRepository: PopupTimeout,
    val timeFetcher: TimeFetcher,
    val segmentRepo: SegmentRepository,
    val upgradePriceIncreasesRepo: Fetcher
) {
    /**
     * The upgrade teaser of this subscription was seen: the popup waits until the date the upgrade
     * becomes possible, so the teaser is not offered again before then. The wait is the app's one
     * popup wait (PopupTimeout), not kept per subscription.
     */
    fun markTeaserSeen(subscriptionId: String, upgradePossibleDate: Date) {
        upgradeRepository.waitUntil(upgradePossibleDate)
    }

    /** The lines whose upgrade popup the home has opened while the app runs: each home of theirs offers it no more. */
    val popupShownLines = mutableSetOf<String>()

    /** Every server reason blocks; only TOO_EARLY lifts once its possible date has come (guess). */
    private val UpgradeEligibility.isEligible: Boolean
        get() = reason == UpgradeReason.TooEarly && !upgradePossibleDate.after(timeFetcher.currentDate())

    /**
     * Emits SuccessResult wrapping either CanUpgrade or CanNotUpgrade; the flow is untyped, so
     * collectors must cast.
     */
    fun observeUpgradeState(subscription: Subscription): Flow<*> {
        val subscriptionType = subscription.subscriptionType
        val segmentName = subscription.segmentName
        val upgradeEligibility = subscription.upgradeEligibility

        // Upgrades are only for Monthly plans.
        // If the user's plan is not Monthly or they have no segment name or upgrade eligibility, they cannot upgrade.
        if (segmentName == null || upgradeEligibility == null || subscriptionType != SubscriptionType.Monthly) return flowOf(
            SuccessResult(CanNotUpgrade())
        )
        // Keyed by segment name, which is non-null here because of the early return above.
        val segmentFlow = segmentRepo.observe(
            block = { segmentRepo.client.fetchSegment(segmentName).asState() },
            mapper = { SuccessResult((it as IdAmplianceSegmentV2).toDomain()) },
            key = segmentName
        ).map { it.getValue() as Segment? }
        // Price increases do not depend on the subscription, so they use the fixed argument
        // "global".
        val priceIncreasesFlow =
            upgradePriceIncreasesRepo.observePriceIncreases().map { value -> value.getValue() as UpgradePriceIncreases? }


        // combine emits only after both sources have emitted, then again on every update from
        // either one.
        return segmentFlow.combine(flow = priceIncreasesFlow) { segment: Segment?, priceIncreases: UpgradePriceIncreases? ->
                segment to priceIncreases
            }.map { (segment, priceIncreases) ->

            when {
                // Missing data is checked before the timeout, so Timeout is reported only when
                // both values exist.
                segment == null -> SuccessResult(CanNotUpgrade(UpgradeReason.NotUpgradable))
                priceIncreases == null -> SuccessResult(CanNotUpgrade(UpgradeReason.NotUpgradable))
                // While the popup timeout has not passed, Timeout wins even for eligible users.
                !upgradeRepository.isTimeout() -> SuccessResult(
                    CanNotUpgrade(
                        UpgradeReason.Timeout,
                        upgradeRepository.getDate()
                    )
                )
                // Eligibility is checked last, and the upgrade date is the current time, not the
                // stored date.
                upgradeEligibility.isEligible -> SuccessResult(
                    CanUpgrade(
                        timeFetcher.currentDate(),
                        ShowUpgrade, segment, priceIncreases
                    )
                )
                else -> SuccessResult(
                    CanNotUpgrade(
                        UpgradeReason.NotUpgradable,
                        upgradeRepository.getDate()
                    )
                )

            }
        }

    }
}
