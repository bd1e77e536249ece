package app.screens

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.injection.locatorViewModel
import androidx.navigation.NavBackStackEntry
import app.account.SubscriptionDependencies
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.leaveid.LeaveIdViewModel
import app.navigation.EventBus
import kotlinx.coroutines.CoroutineScope

/**
 * The screen after a PAC or STAC is requested for a monthly plan: [ComposeScreens.LeaveIdSuccessScreen]
 * on a [LeaveIdViewModel] built as the view-model graph builds it (SwitchingProvider 74).
 */
@Composable
fun NavArgsScreen(
    args: LeaveIdSuccessScreenNavArgs,
    richTextFormatter: ((String) -> AnnotatedString)?,
    navigator: EventBus,
    entry: NavBackStackEntry,
) {
    val viewModel = locatorViewModel {
        LeaveIdViewModel(
            it.subscriptionDependenciesProvider.get() as SubscriptionDependencies,
            it.getClipboardManager(),
            it.coroutineScopeProvider.get() as CoroutineScope?,
            it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    ComposeScreens.LeaveIdSuccessScreen(args, viewModel, navigator)
}
