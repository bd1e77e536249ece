package app.payg.actions

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.network.SuccessResult
import app.upgrades.ChurnModel
import app.upgrades.DealType
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncreases
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import popup.CanUpgrade
import popup.DontShow
import testing.ComposeHostActivity

private typealias PlanScreenLambda = PlanScreenContent

/** The PayG plan screen's sections: which state draws what. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    private fun upgrade(churn: ChurnModel) = Loaded(upgradeState = SuccessResult(CanUpgrade(Date(0), DontShow(), Segment(
        true, "seg", "Deal of the month", "Phone X", "£20 a month", null, "100GB", "img", "https://deal", "https://all",
        churn, null, DealType.Handset, 24), UpgradePriceIncreases(listOf()))))

    @Test
    fun onlyAnUpgradeableSegmentShowsItsDealWhichOpensTheDealsPage() {
        var opened: String? = null
        var churn by mutableStateOf(ChurnModel.Low)
        composeRule.setContent { UpgradeSection(upgrade(churn), {}, {}, { opened = it }, {}) }
        composeRule.onNodeWithText("Deal of the month").assertDoesNotExist()
        churn = ChurnModel.Churn
        composeRule.onNodeWithText("Deal of the month").performClick()
        assertEquals("https://deal", opened)
    }

    @Test
    fun withoutAPlanTheScreenOffersTheCustomerServicePin() {
        var support = 0
        val none = {}
        composeRule.setContent {
            PlanScreenLambda(PlanNone.INSTANCE, none, none, none, none, none, none, none, {}, none, none, none, none,
                { support++ }, none, none, none).invoke(currentComposer, 0)
        }
        composeRule.onNodeWithText("Customer service PIN").performClick()
        assertEquals(1, support)
    }
}
