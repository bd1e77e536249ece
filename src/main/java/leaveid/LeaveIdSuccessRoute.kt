package leaveid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.leaveid.LeaveIdViewModel
import app.leaveid.ScreenState
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination
import app.screens.ComposeScreens

/**
 * The leave-ID success screen's content (`ComposeScreens.LeaveIdSuccessScreen`): loads once for its
 * arguments, shows the code with the line rental and extra charges still due, copies the code on
 * request, and Done leaves the flow (back to before the leave screen).
 */
@Composable
fun LeaveIdSuccessRoute(
    viewModel: LeaveIdViewModel,
    onLoad: () -> Unit,
    navArgs: LeaveIdSuccessScreenNavArgs,
    navigator: EventBus,
    state: ScreenState
) {
    LaunchedEffect(navArgs) { onLoad() }
    ComposeScreens.LeaveIdSuccessContent(
        state,
        navArgs.pacOrStac,
        navArgs.pacOrStacCode,
        navArgs.expiresAfterDate,
        navArgs.lineRentalAmount,
        navArgs.extraChargesAmount,
        { navigator.leaveFlow(ScreenDestination.LEAVE_ID) },
        { viewModel.copyCode(navArgs) },
        {}
    )
}
