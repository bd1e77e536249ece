package app.consent7

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.LinkAnnotation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

@RunWith(RobolectricTestRunner::class)
class ConsentScreensTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun checkboxRowAnnouncesItsStateAndReportsTheNegation() {
        val reported = mutableListOf<Boolean>()
        composeRule.setContent { LabeledCheckbox("Email", false) { reported += it } }
        composeRule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "not ticked"))
            .performClick()
        assertEquals(listOf(true), reported)
    }

    @Test
    fun unansweredChoiceSelectsNeitherOptionAndEachOptionReportsItsAnswer() {
        val reported = mutableListOf<Boolean>()
        composeRule.setContent { ConsentChoice("Email", null) { reported += it } }
        composeRule.onNodeWithContentDescription("Email Yes").assertIsNotSelected()
        composeRule.onNodeWithContentDescription("Email No").assertIsNotSelected().performClick()
        composeRule.onNodeWithContentDescription("Email Yes").performClick()
        assertEquals(listOf(false, true), reported)
    }

    @Test
    fun privacyLinkOpensThePolicyAndNotTheChat() {
        val opened = mutableListOf<String>()
        composeRule.setContent { PrivacyAndChatLinks({ opened += "privacy" }, { opened += "chat" }) }
        // The link's own listener, as a tap on "Privacy Policy" runs it.
        val text = composeRule.onNodeWithText("Privacy Policy", substring = true).fetchSemanticsNode()
            .config[SemanticsProperties.Text].single()
        val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Clickable
        link.linkInteractionListener!!.onClick(link)
        assertEquals(listOf("privacy"), opened)
    }
}
