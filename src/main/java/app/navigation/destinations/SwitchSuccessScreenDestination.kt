package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.config2.ConverterRegistry
import app.navargs.navArg
import app.navigation2.ArgsDestination
import app.navigation2.ComposeDestination
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import app.navscope.NavContentScope
import app.routes.createRoute
import app.savedstate.RouteArgument
import app.savedstate.SavedStateArgType
import app.sim.ui.SwitchDateScreen
import app.switching.PacOrStac

/**
 * Destination that shows SwitchDateScreen with the chosen date and the pacOrStac value. Both
 * arguments are mandatory.
 */
object SwitchSuccessScreenDestination : ComposeDestination(), ArgsDestination {
    override val baseRoute = "switch_success_screen"

    private const val ARG_selectedDateInMillis_key = "selectedDateInMillis"
    private const val ARG_pacOrStac_key = "pacOrStac"

    override val route: String = "$baseRoute/{$ARG_selectedDateInMillis_key}/{$ARG_pacOrStac_key}"

    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_selectedDateInMillis_key) { type = SavedStateArgType.LONG_TYPE },
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter }
        )

    override fun argsFrom(bundle: Bundle?): Any {
        // selectedDateInMillis comes out of the bundle untyped. A value that is not a Long fails
        // the safe cast and throws as if it were absent.
        val selectedDateInMillisValue = bundle?.get(ARG_selectedDateInMillis_key) as? Long
            ?: throw RuntimeException("'selectedDateInMillis' argument is mandatory, but was not present!")
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.read(ARG_pacOrStac_key, it) }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        return SwitchSuccessScreenNavArgs(
            selectedDateInMillis = selectedDateInMillisValue,
            pacOrStac = pacOrStacValue
        )
    }

    @Composable
    override fun NavContentScope.Content() {
        @Suppress("UNCHECKED_CAST")
        val navArgs = state.value as SwitchSuccessScreenNavArgs

        SwitchDateScreen(
            entry = entry(),
            selectedDateInMillis = navArgs.selectedDateInMillis,
            pacOrStac = navArgs.pacOrStac,
            onDone = null
        )

    }


    /**
     * Accepts only SwitchSuccessScreenNavArgs. The smart cast from the first argument lets
     * pacOrStac be read without a second cast.
     */
    override fun invoke(navArgs: Any): NavDirection = buildRoute(
        selectedDateInMillis = (navArgs as SwitchSuccessScreenNavArgs).selectedDateInMillis,
        pacOrStac = navArgs.pacOrStac
    )

    /**
     * For example, selectedDateInMillis 0 yields baseRoute/0/ followed by the enum as serialized
     * by the alert converter. That converter must be the same one argsFrom reads with.
     */
    fun buildRoute(selectedDateInMillis: Long, pacOrStac: PacOrStac): RouteDirection {
        val selectedDateInMillisArg = selectedDateInMillis.toString() ?: "%02null%03"
        val pacOrStacArg = ConverterRegistry.alertConverter.serializeEnum(pacOrStac)

        return createRoute("$baseRoute/$selectedDateInMillisArg/$pacOrStacArg")
    }

    override fun toString(): String = "SwitchSuccessScreenDestination"

}
