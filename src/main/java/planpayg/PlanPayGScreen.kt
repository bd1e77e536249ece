package planpayg

import androidx.compose.runtime.Composable
import app.payg.PaygViewModel
import components.HeaderScreen
import main.MainNavigator

/**
 * The PayG plan tab (plan_pay_g_screen) on `app.payg.PaygViewModel`, titled with MainTabsStrings'
 * plans label. Its body (`account/ReferralScreenLambda.java` 8/9's PayG tabs) is found nowhere, so
 * the frame is empty
 * ([viewModel], null from the destination, is not read). ([navigator] is the bottom navigation's; it has no members to call.)
 */
@Composable
fun PlanPayGScreen(viewModel: PaygViewModel?, navigator: MainNavigator) {
    HeaderScreen(title = "Plan") {}
}
