package payg

import androidx.compose.runtime.Composable
import app.dashboard2.DashboardViewModel
import components.HeaderScreen
import main.MainNavigator

/**
 * The PayG home tab (home_pay_g_screen) on the PayG dashboard's view model, titled with
 * MainTabsStrings' home label. Its body is in no first-commit file, so the frame is empty ([viewModel],
 * null from the destination, is not read). ([navigator] is the bottom navigation's; it has no members to call.)
 */
@Composable
fun HomePayGScreen(viewModel: DashboardViewModel?, navigator: MainNavigator) {
    HeaderScreen(title = "Home") {}
}
