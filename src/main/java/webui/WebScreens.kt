package webui

import androidx.compose.runtime.Composable
import app.balance.BalanceState
import app.more.SettingsItem
import components.HeaderScreen
import components.PrimaryButton
import theme.LocalStrings

/**
 * The More screen that app.purchase.ScreenLambda kind 15 shows for app.more.OverviewViewModel's
 * [state]. Its nine slots are those of SideSheetEdgeHelper.MoreContent (off the list), in order;
 * until that body compiles, a plain frame (the More tab has no back button).
 */
@Composable
fun WebContentScreen(
    state: SettingsItem,
    onRefresh: () -> Unit,
    onLoginDetails: () -> Unit,
    onViewPlans: () -> Unit,
    onLogOut: () -> Unit,
    onDeleteAccount: () -> Unit,
    onMenuEvent: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onLeaveFeedback: () -> Unit,
) {
    HeaderScreen(title = "") {}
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
