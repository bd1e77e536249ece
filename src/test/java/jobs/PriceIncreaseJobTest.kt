package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Price increase (#28): the change of payment date's warning loads the line's contract, its Direct Debit and the CMS's
 * increases: a CPI contract shows its yearly rise; ticked, "Next" opens the day picker.
 */
@RunWith(RobolectricTestRunner::class)
class PriceIncreaseJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val cpi = "Monthly price will increase by the CPI rate of inflation +3.9% each April."

    private fun JobsRun.cpiLine() = account("sub-m", "monthly").apply {
        directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "123456").put("accountNumber", "12345678")
        contract = JSONObject().put("start", "2024-06-01T00:00:00Z").put("end", "2026-06-01T00:00:00Z").put("lengthInMonths", 24).put("increaseType", "cpi")
    }

    @Test
    fun aCpiContractsWarningShowsItsRiseThenOpensTheDayPicker() = JobsRun {
        cpiLine()
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
    }.use {
        composeRule.tap("Bills")
        composeRule.tap("Payments.")
        composeRule.tap("Change payment date")
        composeRule.waitForText(cpi)
        composeRule.tap("I confirm that I have read and understood the above.")
        composeRule.tap("Next")
        composeRule.waitForText("1st of the month")
    }

    /** Without the CMS's increases (refused) the warning is the scheduled one: the Direct Debit notes, no rise. */
    @Test
    fun withoutTheIncreasesTheWarningShowsNoRise() {
        JobsRun { cpiLine() }.use {
            composeRule.tap("Bills")
            composeRule.tap("Payments.")
            composeRule.tap("Change payment date")
            composeRule.waitForText("I confirm that I have read and understood the above.")
            composeRule.onAllNodesWithText(cpi).assertCountEquals(0)
        }
    }
}
