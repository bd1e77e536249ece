/*
 * Describes the switch success screen as a navigation destination with two path arguments, a
 * selected date in epoch-style milliseconds as a Long and a PacOrStac value, in that order.
 * buildRoute writes the number in decimal and the PacOrStac through alertConverter. argsFrom reads
 * both back from a Bundle or a SavedStateHandle and throws on the first missing one. Content shows
 * SwitchDateScreen, and its onDone sends a PaymentActionLambda through an EventBus on
 * navController.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.config2.ConverterRegistry
import androidx.navigation.navArgument as navArg
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ArgsDestination
import com.ramcosta.composedestinations.spec.BaseRoute as ComposeDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import androidx.lifecycle.SavedStateHandle
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope as NavContentScope
import app.navigation2.RouteDirection as createRoute
import androidx.navigation.NamedNavArgument as RouteArgument
import app.savedstate.SavedStateArgType
import app.sim.ui.SwitchDateScreen
import app.switching.PacOrStac
import app.navigation.EventBus
import app.payment.actions.PaymentActionLambda

object SwitchSuccessScreenDestination : ComposeDestination(), ArgsDestination<SwitchSuccessScreenNavArgs> {
    override val baseRoute = "switch_success_screen"

    /**
     * Both keys serve as route placeholder names and as lookup keys in both argsFrom methods.
     */
    private const val ARG_selectedDateInMillis_key = "selectedDateInMillis"
    private const val ARG_pacOrStac_key = "pacOrStac"

    /**
     * Millis first, then PacOrStac; buildRoute emits the segments in this same order.
     */
    override val route: String = "$baseRoute/{$ARG_selectedDateInMillis_key}/{$ARG_pacOrStac_key}"

    /**
     * LONG_TYPE parses the millis segment; alertConverter parses the PacOrStac segment.
     */
    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_selectedDateInMillis_key) { type = SavedStateArgType.LONG_TYPE },
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter }
        )

    /**
     * The millis are checked first, so a null bundle fails with the selectedDateInMillis error.
     */
    override fun argsFrom(bundle: Bundle?): SwitchSuccessScreenNavArgs {
        // The safe cast turns a non-Long value, such as an Int, into null, which is reported as
        // not present.
        val selectedDateInMillisValue = bundle?.get(ARG_selectedDateInMillis_key) as? Long
            ?: throw RuntimeException("'selectedDateInMillis' argument is mandatory, but was not present!")
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.get(it, ARG_pacOrStac_key) as PacOrStac? }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        // The constructor is called positionally, so swapping its parameter order would silently
        // misassign nothing only because the types differ; the millis must stay first.
        return SwitchSuccessScreenNavArgs(
            selectedDateInMillisValue,
            pacOrStacValue
        )
    }

    @Composable
    override fun NavContentScope<SwitchSuccessScreenNavArgs>.Content() {
        val navArgs = this.navArgs

        // Only the two fields are passed, not the whole args object. Each onDone builds a new
        // EventBus on navController and a PaymentActionLambda with the value 12, then invokes it.
        SwitchDateScreen(
            entry = navBackStackEntry,
            selectedDateInMillis = navArgs.selectedDateInMillis,
            pacOrStac = navArgs.pacOrStac,
            onDone = { PaymentActionLambda(EventBus(navController), 12).invoke() }
        )

    }


    /**
     * Accepts only SwitchSuccessScreenNavArgs.
     */
    override fun invoke(navArgs: SwitchSuccessScreenNavArgs): NavDirection = buildRoute(
        selectedDateInMillis = (navArgs as SwitchSuccessScreenNavArgs).selectedDateInMillis,
        pacOrStac = navArgs.pacOrStac
    )

    /**
     * Takes the fields separately, so invoke unpacks the args object before calling it.
     */
    fun buildRoute(selectedDateInMillis: Long, pacOrStac: PacOrStac): RouteDirection {
        // Decimal text of the millis, so 86400000 gives "86400000".
        val selectedDateInMillisArg = selectedDateInMillis.toString() ?: "%02null%03"
        val pacOrStacArg = ConverterRegistry.alertConverter.serializeValue(pacOrStac)

        // With millis 86400000 and PacOrStac serialized as P, the result is
        // switch_success_screen/86400000/P.
        return createRoute("$baseRoute/$selectedDateInMillisArg/$pacOrStacArg")
    }

    /** Reads both arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SwitchSuccessScreenNavArgs = SwitchSuccessScreenNavArgs(
        savedStateHandle.get<Any?>(ARG_selectedDateInMillis_key) as? Long
            ?: throw RuntimeException("'selectedDateInMillis' argument is mandatory, but was not present!"),
        ConverterRegistry.alertConverter.get(savedStateHandle, ARG_pacOrStac_key) as PacOrStac?
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!"),
    )

    /**
     * Fixed label used when the destination is printed.
     */
    override fun toString(): String = "SwitchSuccessScreenDestination"

}
