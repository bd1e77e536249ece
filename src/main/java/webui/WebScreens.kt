package webui

import androidx.compose.runtime.Composable
import app.balance.BalanceState
import app.more.SettingsItem
import components.HeaderScreen
import components.PrimaryButton
import theme.LocalStrings

/**
 * The More screen that app.purchase.ScreenLambda kind 15 shows for app.more.OverviewViewModel's
 * [state] (its callbacks: load, three navigations, logout, the web view's events, links, an external
 * page): a plain frame whose back button runs [onDismiss]; its rows are drawn nowhere here.
 */
@Composable
fun WebContentScreen(
    state: SettingsItem,
    onLoad: () -> Unit,
    onDismiss: () -> Unit,
    onNext: () -> Unit,
    onRenew: () -> Unit,
    onOpenAccountSettings: () -> Unit,
    onWebViewEvent: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onOpenExternal: () -> Unit,
) {
    HeaderScreen(title = "", onBack = onDismiss) {}
}

/** The balance screen (app.purchase.ScreenLambda kinds 11 and 12): its title and the top-up button. */
@Composable
fun BalanceScreen(
    state: BalanceState,
    onNavigateToTopUpCredit: () -> Unit,
    onLoad: () -> Unit,
    onOpenLink: () -> Unit,
) {
    val strings = LocalStrings.current.topUpFlowStrings.topUpScreenStrings
    HeaderScreen(title = strings.balanceTitle) {
        PrimaryButton(text = strings.topUpCta, onClick = onNavigateToTopUpCredit)
    }
}
