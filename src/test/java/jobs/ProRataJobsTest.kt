package jobs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.consent.SharedHelpers
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** Upcoming bill / pro-rata (#27): the next bill after a plan change mid-cycle and its pro-rata explanation. */
@RunWith(RobolectricTestRunner::class)
class ProRataJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Ten days into a cycle billed at £10, the line moves to a £25 plan: 20 days at the new rate put a £10 charge on the
     * next bill (£25 + £10). The Bills tab's pro-rata charge opens its explanation; answering "was this helpful?" hides the question.
     */
    @Test
    fun aPlanChangeMidCycleIsChargedProRataOnTheNextBill(): Unit = JobsRun {
        val account = account("sub-m", "monthly").apply { cycleStart = LocalDate.now(ZoneOffset.UTC).minusDays(10) }
        backend.plans["plan-20"] = JSONObject(backend.plans["plan-10"].toString()).put("planId", "plan-20").put("price", 2500)
        account.planId = "plan-20"
        account.planStart = Instant.now()
    }.use {
        composeRule.tap("Bills")
        composeRule.waitForText("£35.00")
        composeRule.tap("Pro-rata charge")
        composeRule.waitForText("Is this explanation helpful?")
        composeRule.waitForText("prorated charge to your next bill.", substring = true)
        composeRule.tap("Yes")
        composeRule.onAllNodesWithText("Is this explanation helpful?").assertCountEquals(0)
    }

    /** A line whose plan has not changed this cycle: the next bill is the plan's price alone, with no pro-rata row to open. */
    @Test
    fun withoutAPlanChangeThereIsNoProRataToShow(): Unit = JobsRun { account("sub-m", "monthly") }.use {
        composeRule.tap("Bills")
        composeRule.waitForText("£10.00")
        composeRule.onAllNodesWithText("Pro-rata", substring = true).assertCountEquals(0)
    }

    /**
     * Next plan (#27): a PAYG line with a plan booked to follow its current one; next_plan_details_screen (which
     * nothing in the app opens: it is opened as a link to it would) loads plans/current and shows the new plan's price
     * and the day it starts, the current plan's end.
     */
    @Test
    fun theNextPlanShowsWithTheDayItStarts(): Unit = JobsRun {
        val line = account("sub-g", "payg")
        backend.plans["plan-20"] = JSONObject(backend.plans["plan-10"].toString()).put("planId", "plan-20").put("price", 2500)
        line.nextPlanId = "plan-20"
    }.use { run ->
        run.openRoute("next_plan_details_screen")
        composeRule.waitForText("Your new plan.")
        composeRule.waitForText(SharedHelpers.formatPrice(2500, false))
        val starts = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(java.util.Date.from(run.backend.accounts.getValue("sub-g").planStart.plus(30, java.time.temporal.ChronoUnit.DAYS)))
        composeRule.onAllNodesWithText(starts).assertCountEquals(2)
    }
}
