package jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import org.robolectric.Shadows.shadowOf

/**
 * A user's steps on the running app. The app's answers come off the main thread and land on the main looper, so each
 * wait turns that looper until what the user looks for shows (or [timeoutMs] passes, and the check fails).
 */
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, timeoutMs: Long = 10_000, unmerged: Boolean = true) {
    val end = System.currentTimeMillis() + timeoutMs
    while (onAllNodes(matcher, unmerged).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    check(onAllNodes(matcher, unmerged).fetchSemanticsNodes().isNotEmpty()) { "not shown: ${matcher.description}" }
}

/** Waits until [text] shows (a part of a text, with [substring]). */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMs: Long = 10_000) =
    waitFor(hasText(text, substring = substring), timeoutMs)

/** Turns the main looper until [condition] holds (or 10 s pass, and the check fails). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) settle(50)
    check(condition()) { "not done in 10 s" }
}

/** Lets the app settle: the main looper turns for a short while. */
fun settle(millis: Long = 300) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Taps the first node that shows [text] (scrolled into view where it sits in a scrolling list), then lets the app settle. */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    waitForText(text, substring)
    val node = onAllNodes(hasText(text, substring = substring), useUnmergedTree = true)[0]
    runCatching { node.performScrollTo() }
    node.performClick()
    settle()
}

/** Types [input] in place of what the text field labelled [label] holds (a label merged into its field), then lets the app settle. */
fun ComposeTestRule.replace(label: String, input: String) {
    val field = hasSetTextAction() and hasText(label, substring = true)
    waitFor(field, unmerged = false)
    onAllNodes(field)[0].performTextReplacement(input)
    settle()
}

/** Types [input] into the text field labelled or showing [label], then lets the app settle. */
fun ComposeTestRule.type(label: String, input: String) {
    val field = hasSetTextAction() and hasText(label, substring = true)
    waitFor(field, unmerged = false)
    onAllNodes(field)[0].performTextInput(input)
    settle()
}

/**
 * Pays at the card checkout open in the app's web view (Robolectric's loads nothing, so its page is posted here): a card
 * number on the provider's page, whose return address is then started in the view as a browser would. With
 * [authenticationId] the view is sent straight to the return address with that id instead (a return that names no paid checkout).
 */
fun payAtCheckout(authenticationId: String? = null) {
    fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }
    val end = System.currentTimeMillis() + 10_000
    while (resumedActivity().window.decorView.webView() == null && System.currentTimeMillis() < end) settle(20)
    val view = checkNotNull(resumedActivity().window.decorView.webView()) { "no checkout web view" }
    val page = Request.Builder().url(shadowOf(view).lastLoadedUrl).post(FormBody.Builder().add("cardNumber", "4111111111111111").build()).build()
    val back = if (authenticationId != null) "https://checkout-return.example/?authenticationId=$authenticationId" else OkHttpClient.Builder().followRedirects(false).build().newCall(page).execute().header("Location")
    shadowOf(view).webViewClient.onPageStarted(view, back, null)
    settle()
}
