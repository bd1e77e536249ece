package jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Top-up (#39), wallet (#40), payment and purchase history (#41) and manage services (#46) from the program's start.
 * The top-up, the wallet and the purchase history are reached from the Top-up tab, the payment history from the Bills tab's
 * payments, manage services from a PAYG line's Plan tab.
 */
@RunWith(RobolectricTestRunner::class)
class TopUpWalletJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Top-up (#39): two amounts from the Top-up tab, each paid through the card checkout; over £50 is not taken. */
    @Test
    fun twoTopUpsFromTheTopUpTabRaiseTheBalanceAndSaveTheCard() = JobsRun { account("sub-g", "payg", balance = 500) }.use { run ->
        openTopUp()
        topUp(run, "55", expectSaved = false, save = true) // more than £50 is cut to 20 in the field (MakeTopUpViewModel's check)
        assertEquals(2500L, run.backend.accounts.getValue("sub-g").balance)
        assertEquals("card-sub-g", run.backend.accounts.getValue("sub-g").savedCard)

        composeRule.tap("Done")
        openTopUp()
        topUp(run, "15", expectSaved = true, save = false)
        assertEquals(4000L, run.backend.accounts.getValue("sub-g").balance)
    }

    /**
     * Top-up (#39) with the saved card: the checkout the carrier answers opens, and its page takes the amount and pays
     * it with the saved card onto the balance. A card the carrier no longer holds (removed elsewhere once the payment
     * step showed it) is refused and shows the error.
     */
    @Test
    fun aTopUpWithTheSavedCardRaisesTheBalanceAndARemovedCardIsRefused() = JobsRun { account("sub-g", "payg", balance = 500).savedCard = "card-sub-g" }.use { run ->
        val line = run.backend.accounts.getValue("sub-g")
        openTopUp()
        composeRule.waitFor(hasSetTextAction())
        composeRule.onNode(hasSetTextAction()).performTextReplacement("15")
        settle()
        composeRule.tap("Next")
        composeRule.waitForText("Use a different card")
        line.savedCard = null
        composeRule.onNode(hasText("Top-up") and hasClickAction() and !isSelectable()).performClick()
        composeRule.waitForText("Oops... something went wrong.")
        assertEquals(500L, line.balance)

        line.savedCard = "card-sub-g"
        composeRule.onNode(hasText("Top-up") and hasClickAction() and !isSelectable()).performClick()
        settle()
        // The checkout page in the web view (browsed here: Robolectric's web view loads nothing) names the card and takes the amount.
        val view = waitForWebView()
        val page = shadowOf(view).lastLoadedUrl
        assertTrue(browse(page).body.string().contains("card-sub-g"))
        val paid = browse(page, mapOf("amount" to "15"))
        assertEquals(2000L, line.balance)
        shadowOf(view).webViewClient.onPageStarted(view, paid.header("Location"), null)
        composeRule.waitForText("You’ve topped up!")
        assertEquals(2000L, line.balance)
    }

    /** The Top-up tab's "Top-up" button: the amount step. */
    private fun openTopUp() {
        composeRule.openTopUpTab()
        composeRule.onNode(hasText("Top-up") and hasClickAction() and !isSelectable()).performClick()
        settle()
    }

    /** Types [amount] on the amount step, pays with a new card (saving it when [save]) and has the provider return. */
    private fun topUp(run: JobsRun, amount: String, expectSaved: Boolean, save: Boolean) {
        composeRule.waitFor(hasSetTextAction())
        composeRule.onNode(hasSetTextAction()).performTextReplacement(amount)
        settle()
        composeRule.tap("Next")
        composeRule.waitForText("How do you want to pay?")
        if (expectSaved) composeRule.tap("Use a different card") else composeRule.waitForText("Debit/Credit card")
        if (save) composeRule.tap("Save your new card.", substring = true)
        composeRule.onNode(hasText("Top-up") and hasClickAction() and !isSelectable()).performClick()
        settle()
        // The provider's page, once the card is authenticated, returns to the app's return address with the checkout's id.
        val view = waitForWebView()
        val checkout = shadowOf(view).lastLoadedUrl.substringAfterLast("/")
        shadowOf(view).webViewClient.onPageStarted(view, "https://mobileapp.example/?authenticationId=$checkout", null)
        composeRule.waitForText("You’ve topped up!")
    }

    /** My wallet (#40): the saved card shows and is removed after confirming; the wallet then offers to add one. */
    @Test
    fun theSavedCardIsShownAndRemoved() = JobsRun { account("sub-g", "payg").savedCard = "card-sub-g" }.use { run ->
        composeRule.openTopUpTab()
        composeRule.tap("My wallet")
        composeRule.waitForText("Replace payment card")
        composeRule.onNodeWithContentDescription("delete card").performClick()
        composeRule.tap("Confirm")
        composeRule.waitForText("Add payment card")
        assertEquals(null, run.backend.accounts.getValue("sub-g").savedCard)
    }

    /** Payment history (#41): Bills, Payments., "View payment history" list the line's two payments, newest first. */
    @Test
    fun thePaymentHistoryListsTheLinesTwoPayments() = JobsRun {
        account("sub-m", "monthly").payments += listOf(record(1234, "top-up", "2026-01-05T10:00:00Z"), record(500, "add-on", "2026-02-05T10:00:00Z"))
    }.use {
        composeRule.tap("Bills")
        composeRule.tap("Payments.")
        composeRule.tap("View payment history")
        composeRule.waitForText("5 February 2026")
        composeRule.onNode(hasText("£5.00")).assertExists()
        composeRule.waitForText("£12.34")
    }

    /** Payment history (#41): a payment the carrier names no method for (paymentMethod null) is listed beside the others. */
    @Test
    fun aPaymentWithNoMethodIsListed() = JobsRun {
        account("sub-m", "monthly").payments += listOf(record(1234, "top-up", "2026-01-05T10:00:00Z").put("paymentMethod", JSONObject.NULL), record(500, "add-on", "2026-02-05T10:00:00Z"))
    }.use {
        composeRule.tap("Bills")
        composeRule.tap("Payments.")
        composeRule.tap("View payment history")
        composeRule.waitForText("5 February 2026")
        composeRule.waitForText("5 January 2026")
    }

    /** Purchase history (#41): the Top-up tab's "Purchase history" lists the line's two purchases. */
    @Test
    fun thePurchaseHistoryListsTheLinesTwoPurchases() = JobsRun {
        account("sub-g", "payg").payments += listOf(record(1234, "top-up", "2026-01-05T10:00:00Z"), record(500, "add-on", "2026-02-05T10:00:00Z"))
    }.use {
        composeRule.openTopUpTab()
        composeRule.tap("Purchase history")
        composeRule.waitForText("top-up")
        composeRule.waitForText("add-on")
    }

    /** Manage services (#46): two services switched and saved reach the line’s services. */
    @Test
    fun twoSwitchedServicesAreSaved() = JobsRun { account("sub-g", "payg") }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Manage your iD services")
        composeRule.tap("Premium")
        composeRule.tap("Voicemail")
        composeRule.tap("Save")
        val end = System.currentTimeMillis() + 10_000
        while (run.backend.received.none { it.startsWith("PUT ") && it.endsWith("services") } && System.currentTimeMillis() < end) settle(50)
        val saved = run.backend.accounts.getValue("sub-g").services
        assertEquals("true" to "false", saved.getString("premium") to saved.getString("voiceMail"))
    }

    /** The web view's page at the stand-in, its [form] posted when given. */
    private fun browse(url: String, form: Map<String, String>? = null): Response {
        val request = Request.Builder().url(url)
        form?.let { fields -> request.post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()) }
        return OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute()
    }

    private fun record(amount: Long, description: String, date: String) =
        JSONObject().put("charge", amount).put("amount", amount).put("description", description).put("date", date).put("paymentReceived", true).put("paymentMethod", "card")


    private fun waitForWebView(): WebView {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            resumedActivity().window.decorView.webView()?.let { return it }
            settle(20)
        }
        error("no checkout web view")
    }

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }
}
