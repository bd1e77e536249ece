package jobs

import account.api.SubscriptionType
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PayMPlan
import app.billing5.PlanRepository
import app.settings2.UpgradeEligibilityReason
import app.subscription4.NodeTree
import app.network.Loading
import app.network.SuccessResult
import app.popup.PopupType
import popup.UpgradeRepositories
import popup.UpgradesUrls
import popup.observeUpgradesUrls
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import popup.UpgradeStateProvider
import upgrade.CanNotUpgrade
import upgrade.CanUpgrade
import upgrade.LabelProvider
import upgrade.UpgradeViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/** Phone upgrades (#57): the upgrade checker's eligibility check of the current line. */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobsTest {

    @Test
    fun aLineWhoseUpgradeDateHasComeGetsItsSegmentsDealWithItsPlanAndTheIncreaseInEffect() = JobsRun().use { run ->
        run.upgradeLine(Instant.now().minus(1, ChronoUnit.DAYS))
        val allowed = run.check { it is CanUpgrade } as CanUpgrade
        assertEquals("07700900000", allowed.mobileNumber)
        assertEquals("Handset deal", allowed.segmentData.dealTitle)
        assertEquals(300L, allowed.annualPriceIncrease)
        assertTrue(allowed.currentPlan is PayMPlan)
    }

    @Test
    fun aLineTooEarlyToUpgradeIsToldTheServersReasonAndDate() = JobsRun().use { run ->
        val possible = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        run.upgradeLine(possible)
        val refused = run.check { it is CanNotUpgrade } as CanNotUpgrade
        assertEquals(CanNotUpgrade("07700900000", SubscriptionType.Monthly, UpgradeEligibilityReason.TOO_EARLY, Date.from(possible)), refused)
    }

    @Test
    fun aLineBlockedForAnotherReasonIsRefusedEvenPastItsDate() = JobsRun().use { run ->
        run.upgradeLine(Instant.now().minus(1, ChronoUnit.DAYS), "OVERDUE_BALANCE")
        val refused = run.check { it is CanUpgrade || it is CanNotUpgrade } as CanNotUpgrade
        assertEquals(UpgradeEligibilityReason.OVERDUE_BALANCE, refused.upgradeEligibilityReason)
    }

    @Test
    fun theShopIsPostedTheLinesDetailsForThePageAsked() = JobsRun().use { run ->
        run.upgradeLine(Instant.now().minus(1, ChronoUnit.DAYS))
        val repositories = run.locator.upgradeRepositoriesProvider.get() as UpgradeRepositories
        val answer = run.await { repositories.observeUpgradesUrls(PopupType.ViewAll, null).first { it !is Loading } }
        val page = (answer as SuccessResult<*>).data as UpgradesUrls
        assertEquals("https://example.com/all", page.url)
        assertTrue(page.data, page.data.startsWith("Title="))
        assertTrue(page.data, page.data.contains("&PrimarySerialNumber=07700900000&"))
        assertTrue(page.data, page.data.endsWith("&AccountNumber=acc-sub-m&redirectURL=https%3A%2F%2Fexample.com%2Fall"))
    }

    /** Builds the view model as SwitchingProvider does and runs its check as UpgradeRefreshAction launches it, until [shown]. */
    private fun JobsRun.check(shown: (LabelProvider) -> Boolean): LabelProvider {
        val l = locator
        val model = UpgradeViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.planRepositoryProvider.get() as PlanRepository,
            l.upgradeStateProviderProvider.get() as UpgradeStateProvider, l.offersRepositoryProvider.get() as NodeTree,
            scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        return await { model.scope.launch { model.checkUpgradeEligibility() }; model.state.first(shown) }
    }
}

/**
 * A monthly line in the CMS segment "seg-1" ([enabled] or not), whose upgrade becomes possible at [possible] (for
 * [reason]), and the CMS's price increases.
 */
fun JobsRun.upgradeLine(possible: Instant = Instant.now().minus(1, ChronoUnit.DAYS), reason: String = "TOO_EARLY", enabled: Boolean = true) {
    account("sub-m", "monthly").apply {
        segmentName = "seg-1"
        upgradeEligibility = JSONObject().put("reason", reason).put("upgradePossibleDate", possible.toString())
    }
    backend.segments["seg-1"] = JSONObject().put("enabled", enabled).put("segmentId", "seg-1").put("dealTitle", "Handset deal")
        .put("dealHandsetName", "Phone").put("dealMonthlyRecurringCost", "30").put("dealUpfrontCost", JSONObject.NULL).put("dealData", "100GB")
        .put("dealImageUrl", "https://example.com/deal.png").put("dealSpecificUrl", "https://example.com/deal").put("allUpgradesUrl", "https://example.com/all")
        .put("churnModel", "none").put("finalOfferUrl", JSONObject.NULL).put("dealType", "handset").put("contractLength", 24)
    backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray()
        .put(JSONObject().put("price", 150).put("effectiveDate", "2020-04-01T00:00:00Z"))
        .put(JSONObject().put("price", 300).put("effectiveDate", "2024-04-01T00:00:00Z")))
}
