package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.billing2.SwitchNetworkRoute
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import app.encoding.encodeForRoute
import app.navargs.navArg
import app.navigation2.ArgsDestination
import app.navigation2.ComposeDestination
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import app.navscope.NavContentScope
import app.routes.createRoute
import app.savedstate.RouteArgument
import app.savedstate.SavedStateArgType

/**
 * Destination with four mandatory path arguments, read through the alert converter, STRING_TYPE,
 * the enabledMode adapter and LONG_TYPE.
 */
object LeaveIdPayGSuccessScreenDestination : ComposeDestination(), ArgsDestination {
    override val baseRoute = "leave_id_pay_g_success_screen"

    private const val ARG_pacOrStac_key = "pacOrStac"
    private const val ARG_pacOrStacCode_key = "pacOrStacCode"
    private const val ARG_expiresAfterDate_key = "expiresAfterDate"
    private const val ARG_remainingCredit_key = "remainingCredit"

    override val route: String =
        "$baseRoute/{$ARG_pacOrStac_key}/{$ARG_pacOrStacCode_key}/{$ARG_expiresAfterDate_key}/{$ARG_remainingCredit_key}"

    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter },
            navArg(ARG_pacOrStacCode_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_expiresAfterDate_key) { type = AdapterRegistry.enabledMode },
            navArg(ARG_remainingCredit_key) { type = SavedStateArgType.LONG_TYPE }
        )

    /**
     * Throws when the bundle is null or any of the four arguments is absent.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.read(ARG_pacOrStac_key, it) }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        val pacOrStacCodeArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.read(ARG_pacOrStacCode_key, it) }
        val pacOrStacCodeValue = pacOrStacCodeArg
            ?: throw RuntimeException("'pacOrStacCode' argument is mandatory, but was not present!")
        val expiresAfterDateValue = bundle?.let { AdapterRegistry.enabledMode.read(ARG_expiresAfterDate_key, it) }
            ?: throw RuntimeException("'expiresAfterDate' argument is mandatory, but was not present!")
        // remainingCredit is read untyped from the bundle. A value stored as anything other than
        // Long fails the safe cast and is reported as missing.
        val remainingCreditValue = bundle?.get(ARG_remainingCredit_key) as? Long
            ?: throw RuntimeException("'remainingCredit' argument is mandatory, but was not present!")
        return LeaveIdPayGSuccessScreenNavArgs(
            pacOrStac = pacOrStacValue,
            pacOrStacCode = pacOrStacCodeValue,
            expiresAfterDate = expiresAfterDateValue,
            remainingCredit = remainingCreditValue
        )
    }

    @Composable
    override fun NavContentScope.Content() {
        @Suppress("UNCHECKED_CAST")
        val navArgs = state.value as LeaveIdPayGSuccessScreenNavArgs

        SwitchNetworkRoute(
            args = navArgs,
            richTextFormatter = null,
            entry = entry(),
        )
    }

    /**
     * Accepts only LeaveIdPayGSuccessScreenNavArgs. Other types throw ClassCastException.
     */
    override fun invoke(navArgs: Any): NavDirection = buildRoute(
        navArgs as LeaveIdPayGSuccessScreenNavArgs
    )

    /**
     * Values are written in the same order as the placeholders in route. Reordering only one side
     * makes the arguments mismatch.
     */
    fun buildRoute(navArgs: LeaveIdPayGSuccessScreenNavArgs): RouteDirection {
        val pacOrStacValue = navArgs.pacOrStac
        val pacOrStacCodeValue = navArgs.pacOrStacCode
        val expiresAfterDateValue = navArgs.expiresAfterDate
        val remainingCreditValue = navArgs.remainingCredit

        val pacOrStacArg = ConverterRegistry.alertConverter.serializeEnum(pacOrStacValue)
        // Values equal to the placeholder or empty are wrapped in %02/%03 markers
        val pacOrStacCodeArg = if ("{$ARG_pacOrStacCode_key}" == pacOrStacCodeValue) {
            "%02def%03" + encodeForRoute(pacOrStacCodeValue)
        } else if (pacOrStacCodeValue.isEmpty()) {
            "%02%03"
        } else {
            encodeForRoute(pacOrStacCodeValue)
        }
        val expiresAfterDateArg = AdapterRegistry.enabledMode.serializeValue(expiresAfterDateValue)
        // For example, a remainingCredit of 1250 becomes the segment 1250, and a credit of -5
        // becomes -5. LONG_TYPE parses both back.
        val remainingCreditArg = remainingCreditValue.toString() ?: "%02null%03"

        return createRoute("$baseRoute/$pacOrStacArg/$pacOrStacCodeArg/$expiresAfterDateArg/$remainingCreditArg")
    }

    override fun toString(): String = "LeaveIdPayGSuccessScreenDestination"

}
