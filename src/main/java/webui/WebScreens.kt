package webui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.more.SettingsItem
import app.sidesheet.SideSheetEdgeHelper

/**
 * The More screen that app.purchase.ScreenLambda kind 15 shows for app.more.OverviewViewModel's
 * [state]: SideSheetEdgeHelper.MoreContent, whose nine slots these are, in order.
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
    SideSheetEdgeHelper.MoreContent(state, onRefresh, onLoginDetails, onViewPlans, onLogOut, onDeleteAccount, onMenuEvent, onOpenLink, onLeaveFeedback,
        currentComposer, 0)
}
