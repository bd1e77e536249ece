package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
 * Usage (#26): your_usage_screen, opened as a link to it would (the home cards that lead there are drawn elsewhere),
 * shows the line's metered usage of the chosen kind by day; a day's heading opens its items.
 */
@RunWith(RobolectricTestRunner::class)
class UsageJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun day(at: String) = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date.from(Instant.parse(at)))

    @Test
    fun aPaygLinesUsageShowsByDayForEachKind() = JobsRun {
        account("sub-g", "payg").usage.apply {
            getJSONArray("dataItems").put(JSONObject().put("dataUsed", 0.5).put("dataType", "4G").put("charge", 25).put("isExtraCharge", true).put("date", "2026-01-02T10:00:00Z"))
            getJSONArray("textsItems").put(JSONObject().put("numberTexted", "07700900999").put("type", "sms").put("charge", 10).put("isExtraCharge", true).put("date", "2026-01-03T10:00:00Z"))
        }
    }.use { run ->
        run.openRoute("your_usage_screen")
        composeRule.tap(day("2026-01-02T10:00:00Z"))
        composeRule.waitForText("£0.25")
        composeRule.tap("Texts")
        composeRule.tap(day("2026-01-03T10:00:00Z"))
        composeRule.waitForText("£0.10")
    }

    /** The usage is a pay-as-you-go line's: the carrier refuses it for a monthly line, and the screen offers a retry. */
    @Test
    fun aRefusedUsageOffersARetry() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.openRoute("your_usage_screen")
        composeRule.waitForText("Oops... something went wrong.")
        composeRule.tap("Try again")
        composeRule.waitForText("Oops... something went wrong.")
    }
}
