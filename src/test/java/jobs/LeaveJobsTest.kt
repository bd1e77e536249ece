package jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.subscription4.LeafNode
import app.subscription4.NodeTree
import com.ramcosta.composedestinations.spec.Direction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Leaving, switching and upgrade jobs (#52-#57) from the program's start. Until More's and the plan tab's entries
 * are drawn, a screen with no entry is opened the way the tab host opens a deep link's screen: a node of the
 * deep-link tree, followed when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Leaving costs (#52): a monthly line sees its rental and the charges it owes. */
    @Test
    fun aMonthlyLineSeesTheChargesOfLeaving() = JobsRun { account("sub-m", "monthly", balance = 250) }.use { run ->
        run.open(ScreenDestination.LEAVING_COSTS)
        composeRule.waitForText("The cost of leaving depends", substring = true)
        composeRule.waitForText("£10.00", substring = true)
        composeRule.waitForText("£2.50", substring = true)
    }

    /** Leaving costs (#52), the PAYG screen: the credit the line leaves, read from the server. */
    @Test
    fun aPaygLineSeesTheCreditItLeaves() = JobsRun { account("sub-g", "payg", balance = 700) }.use { run ->
        run.open(ScreenDestination.LEAVING_COSTS_PAY_G)
        composeRule.waitForText("£7.00", substring = true)
    }

    /** PAC / STAC (#53): a PAYG line asks for a code to keep its number and is shown the code the server issued. */
    @Test
    fun aPaygLineGetsTheCodeTheServerIssued() = JobsRun { account("sub-g", "payg", balance = 700) }.use { run ->
        run.open(ScreenDestination.LEAVE_ID_PAY_G)
        composeRule.tap("Yes, I want to keep it")
        composeRule.waitForText(run.backend.accounts["sub-g"]!!.leaveCode!!.first, substring = true)
    }

    /** PAC / STAC (#53): the server refuses a monthly line's request on the PAYG screen, and the error shows. */
    @Test
    fun aMonthlyLineIsRefusedOnThePaygScreen() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.open(ScreenDestination.LEAVE_ID_PAY_G)
        composeRule.tap("No, I don’t need it")
        composeRule.waitForText("Oops... something went wrong.")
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

    /** Upgrades (#57): a line too early to upgrade is told so. */
    @Test
    fun theUpgradesLinkTellsALineTooEarlyToUpgrade() = JobsRun(upgradesLink) { upgradeLine(Instant.now().plus(30, ChronoUnit.DAYS)) }.use {
        composeRule.waitForText("It's too early for you to upgrade.")
    }

    /** Cancel my plan (#54): a contract ending within 30 days is cancelled with 30 days' notice, the day shown. */
    @Test
    fun aMonthlyLineCancelsItsPlan() = JobsRun {
        account("sub-m", "monthly").contract = JSONObject().put("start", "2024-06-01T00:00:00Z")
            .put("end", Instant.now().plus(10, ChronoUnit.DAYS).toString()).put("lengthInMonths", 24).put("increaseType", "fixed")
    }.use { run ->
        run.open(ScreenDestination2.CancelMyPlanScreenDestination)
        composeRule.tap("I\u2019m ready to cancel")
        composeRule.tap("Confirm")
        composeRule.waitForText("You\u2019ll be missed.")
        composeRule.waitForText(LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        check(run.backend.accounts["sub-m"]!!.cancellationDate == LocalDate.now().plusDays(30))
    }

    /** PAC after disconnection (#54): a line disconnected 10 days ago is told its PAC is on its way. */
    @Test
    fun aDisconnectedLineGetsAPac() = JobsRun { disconnected(10) }.use { run ->
        run.open(ScreenDestination2.DisconnectedGetPacScreenDestination)
        composeRule.tap("Get PAC code")
        composeRule.waitForText("You will receive your PAC by email within 30 minutes.")
        check(run.backend.accounts["sub-m"]!!.leaveCode != null)
    }

    /** PAC after disconnection (#54): over 60 days after the disconnection the server refuses, and the app says why. */
    @Test
    fun aLineDisconnectedLongAgoGetsNoPac() = JobsRun { disconnected(61) }.use { run ->
        run.open(ScreenDestination2.DisconnectedGetPacScreenDestination)
        composeRule.tap("Get PAC code")
        composeRule.waitForText("over 60 days since your account was disconnected", substring = true)
    }

    /** A pay-monthly line whose plan ended [days] days ago. */
    private fun JobsRun.disconnected(days: Long) {
        account("sub-m", "monthly").apply { status = "disconnected"; cancellationDate = LocalDate.now().minusDays(days) }
    }

    private val upgradesLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/upgrades"))

    /** Waits until [text] no longer shows (the screen has moved on). */
    private fun gone(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (composeRule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() && System.currentTimeMillis() < end) settle(50)
        check(composeRule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) { "still shown: $text" }
    }

    /** Opens [direction]'s screen as the tab host opens a deep link's: a node of the deep-link tree, followed on coming back. */
    private fun JobsRun.open(direction: Direction) {
        val tree = locator.offersRepositoryProvider.get() as NodeTree
        tree.current = LeafNode(tree, direction, null, null)
        reopen()
    }
}
