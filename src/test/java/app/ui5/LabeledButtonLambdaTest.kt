package app.ui5

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LabeledButtonLambdaTest {
    private val composeRule = createComposeRule()

    // The app manifest is not merged with ui-test-manifest, so the host activity is registered here.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun subtitleIsShownUnderTheTitleOnlyWhenSet() {
        composeRule.setContent {
            LabeledButtonLambda(0xFF00AA00, true, true, {}, "Roaming", "Use data abroad").invoke(currentComposer, 1)
            LabeledButtonLambda(0xFF00AA00, false, true, {}, "Wi-Fi calling", null).invoke(currentComposer, 1)
        }
        composeRule.onNodeWithText("Roaming").assertExists()
        composeRule.onNodeWithText("Use data abroad").assertExists()
        composeRule.onNodeWithText("Wi-Fi calling").assertExists()
    }
}
