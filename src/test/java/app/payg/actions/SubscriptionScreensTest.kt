package app.payg.actions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.network.SuccessResult
import app.upgrades.ChurnModel
import app.upgrades.DealType
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncreases
import java.util.Date
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import popup.CanUpgrade
import popup.DontShow
import testing.ComposeHostActivity

/** The PayG plan screen's upgrade section: only an upgradeable segment (churn and deal type) is drawn. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    private fun upgrade(churn: ChurnModel, dealType: DealType) = Loaded(upgradeState = SuccessResult(CanUpgrade(Date(0), DontShow(), Segment(
        true, "seg", "Deal of the month", "Phone X", "£20 a month", null, "100GB", "img", "https://deal", "https://all",
        churn, null, dealType, 24), UpgradePriceIncreases(listOf()))))

    @Test
    fun onlyAnUpgradeableSegmentIsShown() {
        var churn by mutableStateOf(ChurnModel.Low)
        var dealType by mutableStateOf(DealType.Handset)
        composeRule.setContent { UpgradeSection(upgrade(churn, dealType), {}, {}, {}, {}) }
        composeRule.onNodeWithText("Deal of the month").assertDoesNotExist()
        churn = ChurnModel.Churn
        composeRule.onNodeWithText("Deal of the month").assertExists()
        dealType = DealType.None
        composeRule.onNodeWithText("Deal of the month").assertDoesNotExist()
    }
}
