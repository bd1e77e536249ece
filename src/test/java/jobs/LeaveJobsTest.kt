package jobs

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Leaving and upgrade jobs (#53, #54, #57) from the program's start, by taps. */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** PAC / STAC (#53): a PAYG line's code from the plan tab's leave entry; Copy puts it on the clipboard and Done leaves the flow. */
    @Test
    fun aPaygLineCopiesItsCodeAndDoneLeavesTheFlow() = JobsRun { account("sub-g", "payg", balance = 700) }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Leave iD")
        composeRule.tap("Yes, I want to keep it")
        val code = run.backend.accounts.getValue("sub-g").leaveCode!!.first
        composeRule.waitForText("£7.00", substring = true)
        composeRule.tap("Copy")
        val clipboard = run.app.getSystemService(ClipboardManager::class.java)
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        composeRule.tap("Done")
        composeRule.waitForText("Your plan.")
        gone(code)
        gone("Yes, I want to keep it")
        assertEquals(1, run.backend.received.count { it.endsWith("payg/leave-id") })
    }

    /** Upgrades (#57): the `upgrades` deep link opens the line's upgrade deal, whose tile opens the shop page in a web view. */
    @Test
    fun theUpgradesLinkShowsTheDealAndItsShop() = JobsRun(upgradesLink) { upgradeLine(Instant.now().minus(1, ChronoUnit.DAYS)) }.use { run ->
        composeRule.waitForText("Handset deal")
        composeRule.tap("Phone")
        gone("Handset deal")
        val end = System.currentTimeMillis() + 10_000
        while (webViews(run.mainActivity.window.decorView).isEmpty() && System.currentTimeMillis() < end) settle(50)
        assertEquals(1, webViews(run.mainActivity.window.decorView).size)
    }

    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()

    /** Cancel my plan (#54): from the leave screen, a contract ending within 30 days is cancelled with 30 days' notice, the day shown; Done leaves the flow. */
    @Test
    fun aMonthlyLineCancelsItsPlanAndDoneLeavesTheFlow() = JobsRun { contractEnding(Instant.now().plus(10, ChronoUnit.DAYS)) }.use { run ->
        cancelMyPlan()
        composeRule.waitForText(LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        check(run.backend.accounts["sub-m"]!!.cancellationDate == LocalDate.now().plusDays(30))
        composeRule.tap("Done")
        composeRule.waitForText("Plan")
        for (step in listOf("You\u2019ll be missed.", "I\u2019m ready to cancel", "Cancel my plan")) gone(step)
        assertEquals(1, run.backend.received.count { it.endsWith("paym/cancel-plan") })
    }

    /** Cancel my plan (#54): a contract ending exactly 90 days from today may still be cancelled, and ends on its own end day. */
    @Test
    fun aContractEnding90DaysAwayIsCancelledOnItsEndDay() {
        val end = LocalDate.now().plusDays(90)
        JobsRun { contractEnding(end.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()) }.use { run ->
            cancelMyPlan()
            assertEquals(end, run.backend.accounts["sub-m"]!!.cancellationDate)
        }
    }

    /** The monthly line sub-m on a 24-month contract ending at [end], with no upgrade price increases. */
    private fun JobsRun.contractEnding(end: Instant) {
        account("sub-m", "monthly").contract = JSONObject().put("start", "2024-06-01T00:00:00Z")
            .put("end", end.toString()).put("lengthInMonths", 24).put("increaseType", "fixed")
        backend.content["upgrade-price-increases"] = JSONObject().put("price_increases", JSONArray())
    }

    /** Plan -> Leave iD -> Cancel my plan, through to its confirmation. */
    private fun cancelMyPlan() {
        composeRule.tap("Plan")
        composeRule.tap("Leave iD")
        composeRule.tap("Cancel my plan")
        composeRule.tap("I\u2019m ready to cancel")
        composeRule.tap("Confirm")
        composeRule.waitForText("You\u2019ll be missed.")
    }

    /** PAC after disconnection (#54): a disconnected line's plan tab offers its PAC; one disconnected 10 days ago is told it is on its way. */
    @Test
    fun aDisconnectedLineGetsAPacFromThePlanTab() = JobsRun { disconnected(10) }.use { run ->
        getPac()
        composeRule.waitForText("You will receive your PAC by email within 30 minutes.")
        check(run.backend.accounts["sub-m"]!!.leaveCode != null)
    }

    /** PAC after disconnection (#54): over 60 days after the disconnection the server refuses, and the app says why. */
    @Test
    fun aLineDisconnectedLongAgoGetsNoPac() = JobsRun { disconnected(61) }.use {
        getPac()
        composeRule.waitForText("over 60 days since your account was disconnected", substring = true)
    }

    /** A pay-monthly line whose plan ended [days] days ago. */
    private fun JobsRun.disconnected(days: Long) {
        account("sub-m", "monthly").apply { status = "disconnected"; cancellationDate = LocalDate.now().minusDays(days) }
    }

    /** The disconnected line's plan tab: its note and "Get PAC code", which opens the get-PAC page, where the same button asks for it. */
    private fun getPac() {
        composeRule.tap("Plan")
        composeRule.waitForText("We\u2019re sad you\u2019ve left Acme Telecom.")
        composeRule.tap("Get PAC code")
        composeRule.waitForText("Leave Acme Telecom")
        settle(1_000)
        composeRule.tap("Get PAC code")
    }

    private val upgradesLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/upgrades"))

    /** Waits until [text] no longer shows (the screen has moved on). */
    private fun gone(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (composeRule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() && System.currentTimeMillis() < end) settle(50)
        check(composeRule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) { "still shown: $text" }
    }
}
