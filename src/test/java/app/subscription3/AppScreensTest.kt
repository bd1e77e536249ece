package app.subscription3

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.billing5.ActiveNordaFenAddon
import app.billing5.AddonType
import app.billing5.Duration
import app.billing5.PeriodUnit
import app.consent8.Loaded
import app.injection.SaveState
import app.saving2.LoadedAddonState
import java.util.Date
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

/** The manage add-on and marketing preferences screens' button rules. */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun preferencesAreConfirmedOnlyOnceEveryChannelHasAnAnswer() {
        val state = androidx.compose.runtime.mutableStateOf(Loaded(SaveState.NotSaving, true, null, false, false))
        composeRule.setContent {
            AppScreens.PreferencesScreen(state.value, {}, {}, {}, {}, {}, {}, {}, {}, {}, {})
        }
        composeRule.onNodeWithText("Confirm").assertIsNotEnabled()
        state.value = state.value.copy(consentStatusForEmail = false)
        composeRule.onNodeWithText("Confirm").assertIsEnabled()
    }

    @Test
    fun aRenewingAddonIsSavedOnlyWithAutoRenewOffAndAnExpiringOneOffersDone() {
        val addon = ActiveNordaFenAddon("a1", AddonType.International, "Call Abroad", 100.0, Duration(PeriodUnit.MONTH, 1), 500, "France")
        val state = androidx.compose.runtime.mutableStateOf(LoadedAddonState(addon, true, null, Date(), SaveState.NotSaving))
        composeRule.setContent {
            AppScreens.AddonScreen(state.value, {}, {}, {}, {}, {}, {}, {}, {})
        }
        composeRule.onNodeWithText("Save").assertIsNotEnabled()
        state.value = state.value.copy(autoRenewEnabled = false)
        composeRule.onNodeWithText("Save").assertIsEnabled()
        state.value = LoadedAddonState(addon, false, Date(), null, SaveState.NotSaving)
        composeRule.onNodeWithText("Done").assertIsEnabled()
    }
}
