/*
 * Describes a success screen destination whose route carries five path arguments in a fixed order:
 * a PacOrStac value, its code string, an expiry LocalDate and two Long amounts for line rental and
 * extra charges. buildRoute converts each field with its own converter or encoder and joins the
 * results with slashes. argsFrom reads the same keys back from a Bundle or a SavedStateHandle and
 * throws on the first missing one. Content hands the decoded arguments, navigator and back stack
 * entry to NavArgsScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import app.leaveid.LeaveIdSuccessScreenNavArgs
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
import app.screens.NavArgsScreen

object LeaveIdSuccessScreenDestination : ComposeDestination(), ArgsDestination<LeaveIdSuccessScreenNavArgs> {
    override val baseRoute = "leave_id_success_screen"

    /**
     * Each key is both a placeholder name in route and a lookup key in both argsFrom methods;
     * renaming one spot alone breaks the match.
     */
    private const val ARG_pacOrStac_key = "pacOrStac"
    private const val ARG_pacOrStacCode_key = "pacOrStacCode"
    private const val ARG_expiresAfterDate_key = "expiresAfterDate"
    /**
     * The two amount keys are separate path segments, so their order in route decides which number
     * lands in which field.
     */
    private const val ARG_lineRentalAmount_key = "lineRentalAmount"
    private const val ARG_extraChargesAmount_key = "extraChargesAmount"

    /**
     * Five placeholders in the order pacOrStac, code, date, line rental, extra charges; buildRoute
     * must emit its segments in exactly this order.
     */
    override val route: String =
        "$baseRoute/{$ARG_pacOrStac_key}/{$ARG_pacOrStacCode_key}/{$ARG_expiresAfterDate_key}/{$ARG_lineRentalAmount_key}/{$ARG_extraChargesAmount_key}"

    /**
     * alertConverter parses the PacOrStac segment, STRING_TYPE the code, enabledMode the date and
     * LONG_TYPE both amounts.
     */
    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter },
            navArg(ARG_pacOrStacCode_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_expiresAfterDate_key) { type = AdapterRegistry.enabledMode },
            navArg(ARG_lineRentalAmount_key) { type = SavedStateArgType.LONG_TYPE },
            navArg(ARG_extraChargesAmount_key) { type = SavedStateArgType.LONG_TYPE }
        )

    /**
     * Fields are checked from first to last, so a null bundle fails on pacOrStac before any other
     * key is read.
     */
    override fun argsFrom(bundle: Bundle?): LeaveIdSuccessScreenNavArgs {
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.get(it, ARG_pacOrStac_key) as PacOrStac? }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        // STRING_TYPE reads the code as text; an absent key, or a null bundle if this line were
        // reached with one, yields null and the next line throws.
        val pacOrStacCodeArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, ARG_pacOrStacCode_key) as String? }
        val pacOrStacCodeValue = pacOrStacCodeArg
            ?: throw RuntimeException("'pacOrStacCode' argument is mandatory, but was not present!")
        // The date is read through enabledMode, the same adapter that wrote it in buildRoute, and
        // is then cast to LocalDate.
        val expiresAfterDateValue = bundle?.let { AdapterRegistry.enabledMode.get(it, ARG_expiresAfterDate_key) as LocalDate? }
            ?: throw RuntimeException("'expiresAfterDate' argument is mandatory, but was not present!")
        // A plain get with a safe cast: anything stored under this key that is not a Long, such as
        // an Int 300, becomes null and is reported as not present.
        val lineRentalAmountValue = bundle?.get(ARG_lineRentalAmount_key) as? Long
            ?: throw RuntimeException("'lineRentalAmount' argument is mandatory, but was not present!")
        // Same rule as the line-rental amount: a non-Long value fails with the "not present"
        // message.
        val extraChargesAmountValue = bundle?.get(ARG_extraChargesAmount_key) as? Long
            ?: throw RuntimeException("'extraChargesAmount' argument is mandatory, but was not present!")
        // Named arguments keep each value tied to its field even though both amounts share the
        // Long type.
        return LeaveIdSuccessScreenNavArgs(
            pacOrStac = pacOrStacValue,
            pacOrStacCode = pacOrStacCodeValue,
            expiresAfterDate = expiresAfterDateValue,
            lineRentalAmount = lineRentalAmountValue,
            extraChargesAmount = extraChargesAmountValue
        )
    }

    @Composable
    override fun NavContentScope<LeaveIdSuccessScreenNavArgs>.Content() {
        @Suppress("UNCHECKED_CAST")
        val navArgs = this.navArgs

        // The typed args object is passed whole, and no rich-text formatter is given.
        NavArgsScreen(
            args = navArgs,
            richTextFormatter = null,
            navigator = navigator,
            entry = navBackStackEntry
        )

    }


        /** Reads the same five arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LeaveIdSuccessScreenNavArgs = LeaveIdSuccessScreenNavArgs(
        pacOrStac = ConverterRegistry.alertConverter.get(savedStateHandle, ARG_pacOrStac_key) as PacOrStac?
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!"),
        pacOrStacCode = savedStateHandle.get<String>(ARG_pacOrStacCode_key)
            ?: throw RuntimeException("'pacOrStacCode' argument is mandatory, but was not present!"),
        expiresAfterDate = AdapterRegistry.enabledMode.get(savedStateHandle, ARG_expiresAfterDate_key) as LocalDate?
            ?: throw RuntimeException("'expiresAfterDate' argument is mandatory, but was not present!"),
        lineRentalAmount = savedStateHandle.get<Any?>(ARG_lineRentalAmount_key) as? Long
            ?: throw RuntimeException("'lineRentalAmount' argument is mandatory, but was not present!"),
        extraChargesAmount = savedStateHandle.get<Any?>(ARG_extraChargesAmount_key) as? Long
            ?: throw RuntimeException("'extraChargesAmount' argument is mandatory, but was not present!"),
    )

    /**
     * Delegates to buildRoute with the whole args object.
     */
    override fun invoke(navArgs: LeaveIdSuccessScreenNavArgs): NavDirection = buildRoute(
        navArgs as LeaveIdSuccessScreenNavArgs
    )

    /**
     * Copies each field out, converts it to one path segment, and joins the segments in route's
     * order.
     */
    fun buildRoute(navArgs: LeaveIdSuccessScreenNavArgs): RouteDirection {
        val pacOrStacValue = navArgs.pacOrStac
        val pacOrStacCodeValue = navArgs.pacOrStacCode
        val expiresAfterDateValue = navArgs.expiresAfterDate
        val lineRentalAmountValue = navArgs.lineRentalAmount
        val extraChargesAmountValue = navArgs.extraChargesAmount

        // PacOrStac gets no empty or placeholder marker; its text comes only from alertConverter.
        val pacOrStacArg = ConverterRegistry.alertConverter.serializeValue(pacOrStacValue)
        // Values equal to the placeholder or empty are wrapped in %02/%03 markers
        val pacOrStacCodeArg = if ("{$ARG_pacOrStacCode_key}" == pacOrStacCodeValue) {
            "%02def%03" + encodeForRoute(pacOrStacCodeValue)
        } else if (pacOrStacCodeValue.isEmpty()) {
            "%02%03"
        } else {
            // Worked cases: the code "{pacOrStacCode}" becomes "%02def%03" plus its encoded form,
            // "" becomes "%02%03", and "AB12" is returned by encodeForRoute as "AB12".
            encodeForRoute(pacOrStacCodeValue)
        }
        // enabledMode writes the date here and parses it back through the arguments list, so both
        // sides share one format.
        val expiresAfterDateArg = AdapterRegistry.enabledMode.serializeValue(expiresAfterDateValue)
        // Amounts are written in decimal, so 2500 gives "2500".
        val lineRentalAmountArg = lineRentalAmountValue.toString() ?: "%02null%03"
        // For example, 0 gives "0", so a zero charge still fills its segment.
        val extraChargesAmountArg = extraChargesAmountValue.toString() ?: "%02null%03"

        // With PacOrStac serialized as P, code AB12, date serialized as D, line rental 2500 and
        // extra charges 0, the result is leave_id_success_screen/P/AB12/D/2500/0.
        return createRoute(
            "$baseRoute/$pacOrStacArg/$pacOrStacCodeArg/$expiresAfterDateArg/$lineRentalAmountArg/$extraChargesAmountArg"
        )
    }

    /**
     * Fixed label used when the destination is printed.
     */
    override fun toString(): String = "LeaveIdSuccessScreenDestination"

}
