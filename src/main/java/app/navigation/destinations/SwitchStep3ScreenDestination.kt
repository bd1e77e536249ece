package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import app.dashboard.SwitchStep3Screen
import app.navargs.navArg
import app.navigation2.ArgsDestination
import app.navigation2.ComposeDestination
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import app.navscope.NavContentScope
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.routeargs.encodeStringArg
import app.routes.createRoute
import app.savedstate.RouteArgument
import app.savedstate.SavedStateArgType
import java.time.LocalDate

/**
 * Destination for step 3 of the switch flow. All four arguments are path segments, and each one is
 * mandatory.
 */
object SwitchStep3ScreenDestination : ComposeDestination(), ArgsDestination {
    override val baseRoute = "switch_step3_screen"

    /**
     * These keys must match the route placeholders, the arguments list, and the keys that argsFrom
     * and fromSavedStateHandle read. Renaming one of them alone breaks the lookup.
     */
    private const val ARG_code_key = "code"
    private const val ARG_number_key = "number"
    private const val ARG_pacOrStac_key = "pacOrStac"
    private const val ARG_expiryDate_key = "expiryDate"

    /**
     * The segment order here fixes the order in which buildRoute must write the values.
     */
    override val route: String =
        "$baseRoute/{$ARG_code_key}/{$ARG_number_key}/{$ARG_pacOrStac_key}/{$ARG_expiryDate_key}"

    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_code_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_number_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter },
            navArg(ARG_expiryDate_key) { type = AdapterRegistry.enabledMode }
        )

    /**
     * Throws when the bundle is null or any argument is missing, rather than returning partial
     * args.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        val codeArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.read(ARG_code_key, it) }
        val codeValue = codeArg ?: throw RuntimeException("'code' argument is mandatory, but was not present!")
        val numberArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.read(ARG_number_key, it) }
        val numberValue = numberArg ?: throw RuntimeException("'number' argument is mandatory, but was not present!")
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.read(ARG_pacOrStac_key, it) }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        val expiryDateValue = bundle?.let { AdapterRegistry.enabledMode.read(ARG_expiryDate_key, it) }
            ?: throw RuntimeException("'expiryDate' argument is mandatory, but was not present!")
        return SwitchStep3ScreenNavArgs(
            code = codeValue,
            number = numberValue,
            pacOrStac = pacOrStacValue,
            expiryDate = expiryDateValue
        )
    }

    @Composable
    override fun NavContentScope.Content() {
        @Suppress("UNCHECKED_CAST")
        val navArgs = state.value as SwitchStep3ScreenNavArgs

        SwitchStep3Screen(
            richTextFormatter = null,
            entry = entry(),
            navArgs
        )

    }


    /**
     * Accepts only SwitchStep3ScreenNavArgs. Any other type throws ClassCastException.
     */
    override fun invoke(navArgs: Any): NavDirection = buildRoute(
        navArgs as SwitchStep3ScreenNavArgs
    )

    /**
     * Each value is encoded with the same type handler that decodes it in argsFrom, so the route
     * round-trips back to equal args.
     */
    fun buildRoute(navArgs: SwitchStep3ScreenNavArgs): RouteDirection {
        val codeValue = navArgs.code
        val numberValue = navArgs.number
        val pacOrStacValue = navArgs.pacOrStac
        val expiryDateValue = navArgs.expiryDate

        val codeArg = encodeStringArg(ARG_code_key, codeValue)
        val numberArg = encodeStringArg(ARG_number_key, numberValue)
        val pacOrStacArg = ConverterRegistry.alertConverter.serializeEnum(pacOrStacValue)
        val expiryDateArg = AdapterRegistry.enabledMode.serializeValue(expiryDateValue)

        return createRoute("$baseRoute/$codeArg/$numberArg/$pacOrStacArg/$expiryDateArg")
    }

    /**
     * Rebuilds the args from a SavedStateHandle. Like argsFrom, it throws when any key is absent.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwitchStep3ScreenNavArgs = SwitchStep3ScreenNavArgs(
        code = savedStateHandle.get<String>(ARG_code_key)
            ?: throw RuntimeException("'code' argument is mandatory, but was not present!"),
        number = savedStateHandle.get<String>(ARG_number_key)
            ?: throw RuntimeException("'number' argument is mandatory, but was not present!"),
        pacOrStac = ConverterRegistry.alertConverter.getSavedStateValue(savedStateHandle, ARG_pacOrStac_key)
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!"),
        expiryDate = savedStateHandle.get<LocalDate>(ARG_expiryDate_key)
            ?: throw RuntimeException("'expiryDate' argument is mandatory, but was not present!")
    )

    override fun toString(): String = "SwitchStep3ScreenDestination"
}
