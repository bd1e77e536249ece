/*
 * Describes a success screen destination whose route carries four path arguments in a fixed order:
 * a PacOrStac value, its code string, an expiry LocalDate and a Long credit amount. buildRoute
 * converts each field with its own converter or encoder and joins the results with slashes.
 * argsFrom reads them back by key from a Bundle or a SavedStateHandle and throws on the first one
 * that is missing. Content passes the decoded arguments, back stack entry and navigator to
 * SwitchNetworkRoute.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.billing2.SwitchNetworkRoute
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import androidx.navigation.navArgument as navArg
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ArgsDestination
import com.ramcosta.composedestinations.spec.BaseRoute as ComposeDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope as NavContentScope
import app.navigation2.RouteDirection as createRoute
import androidx.navigation.NamedNavArgument as RouteArgument
import androidx.lifecycle.SavedStateHandle
import app.switching.PacOrStac
import java.time.LocalDate
import app.savedstate.SavedStateArgType

object LeaveIdPayGSuccessScreenDestination : ComposeDestination(), ArgsDestination<LeaveIdPayGSuccessScreenNavArgs> {
    override val baseRoute = "leave_id_pay_g_success_screen"

    /**
     * These keys name the route placeholders and are also the lookup keys in both argsFrom
     * methods, so each must match across route, arguments and reads.
     */
    private const val ARG_pacOrStac_key = "pacOrStac"
    private const val ARG_pacOrStacCode_key = "pacOrStacCode"
    private const val ARG_expiresAfterDate_key = "expiresAfterDate"
    private const val ARG_remainingCredit_key = "remainingCredit"

    /**
     * The placeholder order here must match the order in which buildRoute writes the segments,
     * because each segment is matched to its key by its position in the path.
     */
    override val route: String =
        "$baseRoute/{$ARG_pacOrStac_key}/{$ARG_pacOrStacCode_key}/{$ARG_expiresAfterDate_key}/{$ARG_remainingCredit_key}"

    /**
     * Each key gets the type that parses its segment: alertConverter for PacOrStac, STRING_TYPE
     * for the code, enabledMode for the date and LONG_TYPE for the credit.
     */
    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter },
            navArg(ARG_pacOrStacCode_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_expiresAfterDate_key) { type = AdapterRegistry.enabledMode },
            navArg(ARG_remainingCredit_key) { type = SavedStateArgType.LONG_TYPE }
        )

    /**
     * Checks run in the order of the fields, so with a null bundle the pacOrStac error is the one
     * thrown.
     */
    override fun argsFrom(bundle: Bundle?): LeaveIdPayGSuccessScreenNavArgs {
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.get(it, ARG_pacOrStac_key) as PacOrStac? }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        val pacOrStacCodeArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, ARG_pacOrStacCode_key) as String? }
        val pacOrStacCodeValue = pacOrStacCodeArg
            ?: throw RuntimeException("'pacOrStacCode' argument is mandatory, but was not present!")
        val expiresAfterDateValue = bundle?.let { AdapterRegistry.enabledMode.get(it, ARG_expiresAfterDate_key) as LocalDate? }
            ?: throw RuntimeException("'expiresAfterDate' argument is mandatory, but was not present!")
        // Read with a plain get and a safe cast: a value that is not a Long, for example an Int 5,
        // becomes null and fails with the same "not present" message as an absent key.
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
    override fun NavContentScope<LeaveIdPayGSuccessScreenNavArgs>.Content() {
        @Suppress("UNCHECKED_CAST")
        val navArgs = this.navArgs

        // The whole typed args object is forwarded rather than single fields, and no rich-text
        // formatter is given.
        SwitchNetworkRoute(
            args = navArgs,
            richTextFormatter = null,
            entry = navBackStackEntry,
            navigator = navigator,
        )
    }

        /** Reads the same four arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LeaveIdPayGSuccessScreenNavArgs = LeaveIdPayGSuccessScreenNavArgs(
        pacOrStac = ConverterRegistry.alertConverter.get(savedStateHandle, ARG_pacOrStac_key) as PacOrStac?
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!"),
        pacOrStacCode = savedStateHandle.get<String>(ARG_pacOrStacCode_key)
            ?: throw RuntimeException("'pacOrStacCode' argument is mandatory, but was not present!"),
        expiresAfterDate = AdapterRegistry.enabledMode.get(savedStateHandle, ARG_expiresAfterDate_key) as LocalDate?
            ?: throw RuntimeException("'expiresAfterDate' argument is mandatory, but was not present!"),
        remainingCredit = savedStateHandle.get<Any?>(ARG_remainingCredit_key) as? Long
            ?: throw RuntimeException("'remainingCredit' argument is mandatory, but was not present!"),
    )

    /**
     * Delegates straight to buildRoute with the whole args object.
     */
    override fun invoke(navArgs: LeaveIdPayGSuccessScreenNavArgs): NavDirection = buildRoute(
        navArgs as LeaveIdPayGSuccessScreenNavArgs
    )

    /**
     * Copies each field out, turns it into a path segment, then joins the segments in the same
     * order as route.
     */
    fun buildRoute(navArgs: LeaveIdPayGSuccessScreenNavArgs): RouteDirection {
        val pacOrStacValue = navArgs.pacOrStac
        val pacOrStacCodeValue = navArgs.pacOrStacCode
        val expiresAfterDateValue = navArgs.expiresAfterDate
        val remainingCreditValue = navArgs.remainingCredit

        // The converter alone decides the text for PacOrStac; no empty or placeholder marker is
        // added to it.
        val pacOrStacArg = ConverterRegistry.alertConverter.serializeValue(pacOrStacValue)
        // Values equal to the placeholder or empty are wrapped in %02/%03 markers
        val pacOrStacCodeArg = if ("{$ARG_pacOrStacCode_key}" == pacOrStacCodeValue) {
            "%02def%03" + encodeForRoute(pacOrStacCodeValue)
        } else if (pacOrStacCodeValue.isEmpty()) {
            "%02%03"
        } else {
            // Worked cases: the code "{pacOrStacCode}" becomes "%02def%03" plus its encoded form,
            // "" becomes "%02%03", and "AB12" passes through encodeForRoute unchanged.
            encodeForRoute(pacOrStacCodeValue)
        }
        // The date's text form comes entirely from enabledMode, the same adapter the arguments
        // list uses to parse it back.
        val expiresAfterDateArg = AdapterRegistry.enabledMode.serializeValue(expiresAfterDateValue)
        // The credit is written in decimal, so 1500 gives "1500" and -20 gives "-20".
        val remainingCreditArg = remainingCreditValue.toString() ?: "%02null%03"

        // With a PacOrStac serialized as P, code AB12, a date serialized as D and credit 1500, the
        // result is leave_id_pay_g_success_screen/P/AB12/D/1500.
        return createRoute("$baseRoute/$pacOrStacArg/$pacOrStacCodeArg/$expiresAfterDateArg/$remainingCreditArg")
    }

    override fun toString(): String = "LeaveIdPayGSuccessScreenDestination"

}
