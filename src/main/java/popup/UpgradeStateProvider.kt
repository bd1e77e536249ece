package popup

import androidx.datastore.preferences.protobuf.k1_2
import app.network.SuccessResult
import app.settings2.Subscription
import app.settings2.UpgradeReason
import app.upgrades.Fetcher
import app.upgrades.Segment
import app.upgrades.SegmentRepository
import app.upgrades.UpgradePriceIncreases
import account.api.SubscriptionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import time.TimeFetcher

class UpgradeStateProvider(
    val upgradeRepository: PopupTimeout,
    val timeFetcher: TimeFetcher,
    val segmentRepo: SegmentRepository,
    val upgradePriceIncreasesRepo: Fetcher
) {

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
            fetch = { segmentRepo.getSegments(arg = segmentName) },
            map = { it },
            arg = segmentName
        )
        // Price increases do not depend on the subscription, so they use the fixed argument
        // "global".
        val priceIncreasesFlow = k1_2.h0(
            upgradePriceIncreasesRepo.observe(
                fetch = { upgradePriceIncreasesRepo.getUpgradePriceIncreases() },
                map = { it },
                arg = "global"
            )
        ) { value: UpgradePriceIncreases? ->
            value
        }


        // combine emits only after both sources have emitted, then again on every update from
        // either one.
        return k1_2.h0(
            segmentFlow.combine(flow = priceIncreasesFlow) { segment: Segment?, priceIncreases: UpgradePriceIncreases? ->
                segment to priceIncreases
            }
        ) { (segment, priceIncreases) ->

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
