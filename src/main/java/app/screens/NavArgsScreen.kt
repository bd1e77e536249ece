package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.account3.LeaveIdSuccessViewModel
import app.consent.SharedHelpers
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.ui5.LeaveIdCodeScreen
import app.strings.OtpText
import app.switching.PacOrStac

/**
 * The screen after a PAC or STAC is requested for a monthly plan: the code, until when it is valid,
 * and what leaving still costs (line rental and extra charges).
 */
@Composable
fun NavArgsScreen(
    args: LeaveIdSuccessScreenNavArgs,
    richTextFormatter: ((String) -> AnnotatedString)?,
    entry: NavBackStackEntry,
) {
    hiltViewModel<LeaveIdSuccessViewModel>(entry)
    LeaveIdCodeScreen(
        args.pacOrStac,
        args.pacOrStacCode,
        args.expiresAfterDate,
        // LeaveIdSuccessStrings' pacDescription and stacDescription (PlanScreenText).
        OtpText(if (args.pacOrStac == PacOrStac.STAC) 8 else 7),
        listOf(
            SharedHelpers.formatPoundsAmount(args.lineRentalAmount, true),
            "Extra charges: " + SharedHelpers.formatPoundsAmount(args.extraChargesAmount, true),
        ),
    )
}
