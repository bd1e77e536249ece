package jobs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import analytics.AnalyticsServiceType
import analytics.bridge.FirebaseTracker
import analytics.bridge.RecordingFirebaseAnalytics
import org.junit.Assert.assertTrue
import backend.CarrierBackend
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import app.navigation.destinations.UpgradeCommerceScreenDestination

/** Home tabs (#15, #16, #19): the monthly and PAYG homes' cards from the start, and where their entries lead. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class HomeTabsJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** A monthly start: the plan dashboard's allowances from the line's plan, the perks and referral cards; the add-ons card opens the add-ons. */
    @Test
    fun theMonthlyHomeShowsThePlansAllowancesAndItsCardsOpenTheirRoutes() = JobsRun {
        consentToAnalytics()
        account("sub-m", "monthly")
        backend.plans["plan-10"]!!.put("callAllowance", 750).put("textAllowance", 250)
    }.use {
        composeRule.waitForText("Minutes remaining.")
        composeRule.waitForText("750MINS", substring = true)
        composeRule.waitForText("250 / 250", substring = true)
        composeRule.waitForText("Explore Perks")
        assertTrue(RecordingFirebaseAnalytics.screens.contains("Dashboard"))
        composeRule.waitForText("Claim cash now")
        composeRule.tap("Need an add-on?")
        composeRule.waitForText("Add-ons.")
    }

    /** A PAYG start: Home is selected and shows the line's balance, when its plan ends and the Top-up button, which opens the top-up. */
    @Test
    fun thePaygHomeIsSelectedWithTheLinesBalance() = JobsRun { consentToAnalytics(); account("sub-g", "payg", balance = 1575) }.use {
        composeRule.waitForText("£15.75")
        assertTrue(RecordingFirebaseAnalytics.screens.contains("Dashboard"))
        composeRule.onAllNodes(isSelected() and hasText("Home")).assertCountEquals(1)
        composeRule.waitForText("Your plan will expire on", substring = true)
        // The body's button (the Top-up tab's label is drawn after it).
        composeRule.tap("Top-up")
        composeRule.waitForText("Drag the slider or add an amount to top-up your account.")
    }

    /** Switch line (#13): Home draws the current line's kind after each switch, monthly -> PAYG -> monthly; the PAYG allowances read as figures (#16). */
    @Test
    fun homeDrawsTheCurrentLinesKindAfterEachSwitch(): Unit = JobsRun {
        account("sub-m", "monthly")
        backend.accounts["sub-g"] = CarrierBackend.Account("sub-g", "acc-sub-g", "07700900111", "payg", "plan-10", 1575)
    }.use {
        composeRule.waitForText("Need an add-on?")
        composeRule.tap("07700900000")
        composeRule.tap("07700900111")
        composeRule.waitForText("£15.75")
        composeRule.waitForText("Minutes remaining.")
        composeRule.waitForText("500 / 500", substring = true)
        composeRule.onAllNodes(hasText("Need an add-on?")).assertCountEquals(0)
        composeRule.tap("07700900111")
        composeRule.tap("07700900000")
        composeRule.waitForText("Need an add-on?")
        composeRule.onAllNodes(hasText("£15.75")).assertCountEquals(0)
    }

    /** A failed source on the monthly home (#15): a line whose allowances answer 404 is offered a retry, which loads them once they answer. */
    @Test
    fun aFailedSourceOffersARetryThatLoads(): Unit = JobsRun { account("sub-m", "monthly").planId = "plan-gone" }.use { run ->
        composeRule.waitForText("Try again")
        composeRule.onAllNodes(hasText("Minutes remaining.")).assertCountEquals(0)
        run.backend.accounts.getValue("sub-m").planId = "plan-10"
        composeRule.tap("Try again")
        composeRule.waitForText("Minutes remaining.")
    }

    /** An upgradeable line's home (#15): once the prompt is closed, the home's upgrade card opens the shop as the prompt's Upgrade now does. */
    @Test
    fun theUpgradeCardOpensTheShop(): Unit = JobsRun { upgradeLine() }.use { run ->
        composeRule.waitForText("You can now upgrade!")
        composeRule.onAllNodes(hasContentDescription("close"), useUnmergedTree = true)[0].performClick()
        composeRule.tap("Upgrade now")
        composeRule.waitUntil(10_000) { settle(50); run.shows(UpgradeCommerceScreenDestination.route) }
    }

    /** Service messages on the PAYG home (#17): a status message of the remote config shows under the line. */
    @Test
    fun thePaygHomeListsTheServiceMessages() = JobsRun {
        FakeRemoteConfig(mapOf("in_app_message_yellow" to """{"title":"Calls down","description":"Fixing","url":null,"enabled":true}""")).installAsDefault()
        account("sub-g", "payg", balance = 1575)
    }.use {
        composeRule.waitForText("£15.75")
        composeRule.waitForText("Calls down")
    }

    /** Consent to Firebase given, so the app's screen views reach it (#61). */
    private fun JobsRun.consentToAnalytics() {
        val tracker = locator.firebaseAnalyticsService.get() as FirebaseTracker
        tracker.consentStatusChecker.oneTrustSDK.updatePurposeConsent(AnalyticsServiceType.FirebaseAnalytics.sdkId, true)
        RecordingFirebaseAnalytics.screens.clear()
    }
}
