package webui

import androidx.compose.runtime.Composable
import app.more.SettingsItem
import components.HeaderScreen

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
