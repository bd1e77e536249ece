package app.billing2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.account3.LeaveIdSuccessViewModel
import app.consent.SharedHelpers
import app.ui5.LeaveIdCodeScreen

/**
 * The screen after a PAC or STAC is requested for a pay-as-you-go plan: the code, until when it is
 * valid, and the credit left on the account.
 */
@Composable
fun SwitchNetworkRoute(
    args: LeaveIdPayGSuccessScreenNavArgs,
    richTextFormatter: ((String) -> AnnotatedString)?,
    entry: NavBackStackEntry,
) {
    hiltViewModel<LeaveIdSuccessViewModel>(entry)
    LeaveIdCodeScreen(
        args.pacOrStac.name,
        args.pacOrStacCode,
        args.expiresAfterDate,
        listOf("Remaining credit: " + SharedHelpers.formatPoundsAmount(args.remainingCredit, true)),
    )
}
