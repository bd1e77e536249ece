package jobs

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.network.Loading
import app.network.SuccessResult
import app.navigation.destinations.UpgradeCommerceScreenDestination
import app.popup.PopupType
import app.upgrade.Loaded
import app.upgrade.UpgradeCommerceViewModel
import backend.CarrierBackend
import popup.UpgradeRepositories
import popup.UpgradesUrls
import popup.observeUpgradesUrls
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Phone upgrades (#57) from the start: a line whose upgrade date has come is offered its segment's deal (the home's
 * prompt, then the Plan tab), one blocked for another reason is offered none; the shop is posted the line's details.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * On an account of two lines, the Plan tab's card of the current one: its tile and Upgrade now open the shop on the
     * deal's page, View all upgrade deals on the all-deals page, each posted that line's details.
     */
    @Test
    fun aLineWhoseUpgradeDateHasComeSeesItsSegmentsDealOnThePlanTab() = JobsRun {
        upgradeLine()
        backend.accounts["sub-b"] = CarrierBackend.Account("sub-b", "acc-sub-b", "07700900222", "monthly", "plan-10")
    }.use { run ->
        composeRule.waitForText("You can now upgrade!")
        composeRule.onAllNodes(hasContentDescription("close"), useUnmergedTree = true)[0].performClick()
        composeRule.tap("Plan")
        composeRule.waitForText("Phone")
        for ((action, page) in listOf("Handset deal" to "deal", "Upgrade now" to "deal", "View all upgrade deals" to "all")) {
            composeRule.tap(action)
            waitUntil { run.shows(UpgradeCommerceScreenDestination.route) && run.viewModelOf(UpgradeCommerceScreenDestination.route, UpgradeCommerceViewModel::class.java).uiState.value is Loaded }
            val shop = run.viewModelOf(UpgradeCommerceScreenDestination.route, UpgradeCommerceViewModel::class.java).uiState.value as Loaded
            assertEquals("https://example.com/$page", shop.url)
            assertTrue(shop.postData, shop.postData.contains("&PrimarySerialNumber=07700900000&") && shop.postData.contains("&AccountNumber=acc-sub-m&"))
            run.mainActivity.onBackPressedDispatcher.onBackPressed()
            composeRule.waitForText("Phone")
        }
    }

    @Test
    fun aLineBlockedForAnotherReasonIsOfferedNoUpgradeEvenPastItsDate() = JobsRun { upgradeLine(reason = "OVERDUE_BALANCE") }.use { assertNoDealOnThePlanTab() }

    /** A line whose upgrade date has not come is offered no deal on the Plan tab (its date tells it, EarlyUpgradeJobTest). */
    @Test
    fun aLineWhoseUpgradeDateHasNotComeIsOfferedNoUpgrade() = JobsRun { upgradeLine(Instant.now().plus(30, ChronoUnit.DAYS)) }.use { assertNoDealOnThePlanTab() }

    /** The Plan tab of the started line shows its plan, and neither the home's prompt nor a deal card was offered. */
    private fun assertNoDealOnThePlanTab() {
        composeRule.tap("Plan")
        composeRule.waitForText("£10.00 a month.")
        settle(1_000)
        val offers = hasText("Handset deal") or hasText("Upgrade now") or hasText("You can now upgrade!")
        assertEquals(0, composeRule.onAllNodes(offers, useUnmergedTree = true).fetchSemanticsNodes().size)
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
