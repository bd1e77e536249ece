package jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import backend.CarrierBackend
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * Usage (#26): a PAYG line's Top-up tab shows its balance and options; "Your usage" opens your_usage_screen, which
 * shows the line's metered usage of the chosen kind by day; a day's heading opens its items.
 */
@RunWith(RobolectricTestRunner::class)
class UsageJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun day(at: String) = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date.from(Instant.parse(at)))

    /** The Top-up tab, then, once [meanwhile] has run, its "Your usage" option. */
    private fun openUsage(meanwhile: () -> Unit = {}) {
        composeRule.openTopUpTab()
        composeRule.waitForText("£15.75")
        meanwhile()
        composeRule.tap("Your usage")
    }

    @Test
    fun aPaygLinesUsageShowsByDayForEachKind() = JobsRun {
        account("sub-g", "payg", balance = 1575).usage.apply {
            getJSONArray("dataItems").put(JSONObject().put("dataUsed", 0.5).put("dataType", "4G").put("charge", 25).put("isExtraCharge", true).put("date", "2026-01-02T10:00:00Z"))
            getJSONArray("textsItems").put(JSONObject().put("numberTexted", "07700900999").put("type", "sms").put("charge", 10).put("isExtraCharge", true).put("date", "2026-01-03T10:00:00Z"))
        }
    }.use {
        openUsage()
        composeRule.tap(day("2026-01-02T10:00:00Z"))
        composeRule.waitForText("£0.25")
        composeRule.tap("Texts")
        composeRule.tap(day("2026-01-03T10:00:00Z"))
        composeRule.waitForText("£0.10")
    }

    /** The usage is a pay-as-you-go line's: while the line is on pay monthly the carrier refuses it; the retry, once it is back on PAYG, loads it. */
    @Test
    fun aRefusedUsageOffersARetryThatLoads() = JobsRun {
        account("sub-g", "payg", balance = 1575).usage.getJSONArray("dataItems").put(JSONObject().put("dataUsed", 0.5).put("dataType", "4G").put("charge", 25).put("isExtraCharge", true).put("date", "2026-01-04T10:00:00Z"))
    }.use { run ->
        val line = run.backend.accounts.getValue("sub-g")
        openUsage { run.backend.accounts["sub-g"] = CarrierBackend.Account("sub-g", "acc-sub-g", "07700900000", "monthly", "plan-10") }
        composeRule.waitForText("Oops... something went wrong.")
        run.backend.accounts["sub-g"] = line
        composeRule.tap("Try again")
        composeRule.waitForText(day("2026-01-04T10:00:00Z"))
    }
}

/** Taps the PAYG Top-up tab (its label, not the home's Top-up button) and waits for its balance. */
fun ComposeTestRule.openTopUpTab() {
    waitFor(hasText("Top-up") and isSelectable(), unmerged = false)
    onNode(hasText("Top-up") and isSelectable()).performClick()
    settle()
    waitForText("Your balance")
}
