package jobs

import addons.WalletUiUtils
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.cardui.LoadedSubscription
import app.cardui.SubscriptionsState
import app.core2.ActiveCard
import app.core2.DefaultHolder
import app.injection.SaveState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

/** My wallet (#40): a saved card can be replaced or removed (after confirming); a wallet without one offers to add a card. */
@RunWith(RobolectricTestRunner::class)
class WalletScreenJobTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun aSavedCardIsReplacedOrRemovedAndAnEmptyWalletOffersToAddOne() {
        var state: SubscriptionsState by mutableStateOf(LoadedSubscription("sub-1", object : ActiveCard {}, SaveState.NotSaving))
        var removals = 0
        var cardClicks = 0
        composeRule.setContent {
            WalletUiUtils.WalletContent(state, {}, {}, { removals++ }, {}, { cardClicks++ }, currentComposer, 0)
        }
        composeRule.onNodeWithText("Replace payment card").performClick()
        composeRule.onNodeWithContentDescription("delete card").performClick()
        composeRule.onNodeWithText("Confirm").performClick()
        composeRule.waitForIdle()
        assertEquals(1, removals)
        assertEquals(1, cardClicks)

        state = LoadedSubscription("sub-1", DefaultHolder.INSTANCE, SaveState.NotSaving)
        composeRule.onNodeWithText("Add payment card").performClick()
        composeRule.waitForIdle()
        assertEquals(2, cardClicks)
    }
}
