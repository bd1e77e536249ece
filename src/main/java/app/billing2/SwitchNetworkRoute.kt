package app.billing2

import addons.PacStacSummary
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.account3.LeaveIdSuccessAction
import app.account3.LeaveIdSuccessViewModel
import app.account3.LoadedState
import app.account3.LoadingState
import app.injection.locatorViewModel
import app.injection.scoped
import app.leaveid.ScreenStateEmpty
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination
import app.theme.AppTheme
import subscription2.UrlOpener

/**
 * The screen after a PAC or STAC is requested for a pay-as-you-go plan, `PacStacSummary` on its
 * LeaveIdSuccessViewModel (SwitchingProvider 71): the code with Copy (LeaveIdSuccessAction 1, the
 * copied toast), until when it is valid, the credit left with its LIVE Chat link, and Done, which
 * leaves the flow (back to before leave_id_pay_g_screen). The screen is loaded at once with the code
 * it was handed, and logged (LeaveIdSuccessAction 0).
 */
@Composable
fun SwitchNetworkRoute(
    args: LeaveIdPayGSuccessScreenNavArgs,
    richTextFormatter: ((String) -> AnnotatedString)?,
    entry: NavBackStackEntry,
    navigator: EventBus,
) {
    val viewModel = locatorViewModel { l ->
        l.scoped { LeaveIdSuccessViewModel(l.getClipboardManager(), it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    LaunchedEffect(args) {
        LeaveIdSuccessAction(args, viewModel).invoke()
        if (viewModel.uiState.value is LoadingState) viewModel.uiState.value = LoadedState(false)
    }
    AppTheme(false) {
        PacStacSummary(
            if (state is LoadedState) app.leaveid.LoadedState(state.showCopiedToast) else ScreenStateEmpty.INSTANCE,
            args.pacOrStac, args.pacOrStacCode, args.expiresAfterDate, args.remainingCredit,
            { navigator.leaveFlow(ScreenDestination.LEAVE_ID_PAY_G) },
            LeaveIdSuccessAction(viewModel, args),
            { UrlOpener(context, 1).invoke() },
            currentComposer, 0,
        )
    }
}
