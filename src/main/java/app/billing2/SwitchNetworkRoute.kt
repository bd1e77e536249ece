package app.billing2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.consent.SharedHelpers
import app.ui5.LeaveIdCodeScreen
import app.strings.OtpText
import app.switching.PacOrStac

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
    LeaveIdCodeScreen(
        args.pacOrStac,
        args.pacOrStacCode,
        args.expiresAfterDate,
        // LeaveIdPayGSuccessStrings' pacDescription and stacDescription (PlanScreenText).
        OtpText(if (args.pacOrStac == PacOrStac.STAC) 5 else 4),
        listOf(SharedHelpers.formatPoundsAmount(args.remainingCredit, true)),
    )
}
