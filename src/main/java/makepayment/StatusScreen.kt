package makepayment

import androidx.compose.runtime.Composable
import components.HeaderScreen
import app.addons4.AddonsState

/** The status screen (app.purchase.ScreenLambda kind 28, app.addons4.AddonsViewModel's [state]): a plain frame whose back button runs [onNavigationActionClick]. */
@Composable
fun StatusScreen(
    state: AddonsState,
    onLoad: () -> Unit,
    onNavigationActionClick: () -> Unit,
    onLinkClick: (Any?) -> Unit,
    onLaunch: () -> Unit,
) {
    HeaderScreen(title = "", onBack = onNavigationActionClick) {}
}
