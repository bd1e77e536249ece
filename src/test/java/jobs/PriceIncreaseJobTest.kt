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
 * increases: it names the payment day, a CPI contract shows its yearly rise, a fixed one the CMS's rise in force when
 * it started; ticked, "Next" opens the day picker.
 */
@RunWith(RobolectricTestRunner::class)
class PriceIncreaseJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val cpi = "Monthly price will increase by the CPI rate of inflation +3.9% each April."

    private fun JobsRun.contractLine(increaseType: String = "cpi") = account("sub-m", "monthly").apply {
        directDebit = JSONObject().put("accountName", "J Doe").put("sortCode", "123456").put("accountNumber", "12345678")
        contract = JSONObject().put("start", "2024-06-01T00:00:00Z").put("end", "2026-06-01T00:00:00Z").put("lengthInMonths", 24).put("increaseType", increaseType)
    }

    private fun openWarning() {
        composeRule.tap("Bills")
        composeRule.tap("Payments.")
        composeRule.tap("Change payment date")
    }

    @Test
    fun aCpiContractsWarningShowsItsRiseThenOpensTheDayPicker() = JobsRun {
        contractLine()
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
    }.use {
        openWarning()
        composeRule.waitForText("You currently make a Direct Debit payment on the 1st of each month. Before you change your Direct Debit date, please consider:")
        composeRule.waitForText(cpi)
        composeRule.tap("I confirm that I have read and understood the above.")
        composeRule.tap("Next")
        composeRule.waitForText("1st of the month")
    }

    /** A fixed contract started in June 2024 rises by the CMS's increase in force then (£2.00), not an earlier or later one. */
    @Test
    fun aFixedContractsWarningShowsTheRiseInForceWhenItStarted(): Unit = JobsRun {
        contractLine("fixed")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray()
            .put(JSONObject().put("price", 275).put("effectiveDate", "2025-04-01T00:00:00Z"))
            .put(JSONObject().put("price", 150).put("effectiveDate", "2023-04-01T00:00:00Z"))
            .put(JSONObject().put("price", 200).put("effectiveDate", "2024-04-01T00:00:00Z")))
    }.use {
        openWarning()
        composeRule.waitForText("Monthly price on Northwind Telecom phone plans will increase by £2.00 each April.")
        composeRule.onAllNodesWithText(cpi).assertCountEquals(0)
    }

    /** Without the CMS's increases (refused) the warning is the scheduled one: the Direct Debit notes, no rise. */
    @Test
    fun withoutTheIncreasesTheWarningShowsNoRise() {
        JobsRun { contractLine() }.use {
            openWarning()
            composeRule.waitForText("I confirm that I have read and understood the above.")
            composeRule.onAllNodesWithText(cpi).assertCountEquals(0)
        }
    }
}
