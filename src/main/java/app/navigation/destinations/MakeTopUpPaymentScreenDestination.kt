package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import addons.MakeTopUpPaymentScreenNavArgs
import app.billing2.ComposeHelpers
import app.navigation2.NavDestination
import app.navigation2.NavDestinationBase
import app.navigation2.NavDirection
import app.payg.SimUiUtils
import navargs.NavArgument
import navdsl.navArgument
import navscope.NavEntryScope
import app.savedstate.SavedStateArgType

/**
 * Only the navArgs overload of invoke exists, so callers must build the args object first.
 */
object MakeTopUpPaymentScreenDestination : NavDestinationBase(), NavDestination<MakeTopUpPaymentScreenNavArgs> {

    override val baseRoute = "make_top_up_payment_screen"

    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("amount") { type = SavedStateArgType.LONG_TYPE }
        )

    override val route = "$baseRoute/{amount}"

    override fun argsFrom(bundle: Bundle?): MakeTopUpPaymentScreenNavArgs {
        // Only a Long passes the safe cast. A missing key or any other type throws, so the amount
        // has no default.
        val amount = bundle?.get("amount") as? Long
            ?: throw RuntimeException("'amount' argument is mandatory, but was not present!")
        return MakeTopUpPaymentScreenNavArgs(amount)
    }

    @Composable
    override fun NavEntryScope<MakeTopUpPaymentScreenNavArgs>.Content() {
        SimUiUtils.SimVerificationHost(null, modifier())
    }

    override fun invoke(navArgs: MakeTopUpPaymentScreenNavArgs): NavDirection {
        // Long.toString gives plain digits with an optional minus sign: 1500 gives "1500" and -5
        // gives "-5".
        val amountValue: String? = navArgs.amount.toString()
        return ComposeHelpers.createRoute("$baseRoute/${amountValue ?: "%02null%03"}")
    }

    override fun toString(): String = "MakeTopUpPaymentScreenDestination"
}
