package jobs

import android.os.Looper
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
