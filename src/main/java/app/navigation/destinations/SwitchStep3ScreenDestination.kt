/*
 * Describes the third switching step as a navigation destination with four path arguments in a
 * fixed order: a code string, a number string, a PacOrStac value and an expiry LocalDate.
 * buildRoute encodes the two strings with SavedStateArgType's encodeArg and the other two through
 * their converters, then joins them with slashes. argsFrom reads them back from a Bundle or a
 * SavedStateHandle and throws on the first missing one. Content renders SwitchStep3Screen, and its
 * onDone sends a PaymentActionLambda through an EventBus on this entry's navController.
 */
package app.navigation.destinations

import app.navigation.EventBus
import app.payment.actions.PaymentActionLambda
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import app.dashboard.SwitchStep3Screen
import androidx.navigation.navArgument as navArg
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ArgsDestination
import com.ramcosta.composedestinations.spec.BaseRoute as ComposeDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope as NavContentScope
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.savedstate.SavedStateArgType.Companion.encodeArg as encodeStringArg
import app.navigation2.RouteDirection as createRoute
import androidx.navigation.NamedNavArgument as RouteArgument
import app.switching.PacOrStac
import app.savedstate.SavedStateArgType
import java.time.LocalDate

object SwitchStep3ScreenDestination : ComposeDestination(), ArgsDestination<SwitchStep3ScreenNavArgs> {
    override val baseRoute = "switch_step3_screen"

    /**
     * Each key is both a route placeholder name and the lookup key used by both argsFrom methods.
     */
    private const val ARG_code_key = "code"
    private const val ARG_number_key = "number"
    private const val ARG_pacOrStac_key = "pacOrStac"
    private const val ARG_expiryDate_key = "expiryDate"

    /**
     * Placeholder order must match the segment order in buildRoute, since values are matched to
     * keys by position in the path.
     */
    override val route: String =
        "$baseRoute/{$ARG_code_key}/{$ARG_number_key}/{$ARG_pacOrStac_key}/{$ARG_expiryDate_key}"

    /**
     * Two STRING_TYPE arguments, then alertConverter for PacOrStac and enabledMode for the date.
     */
    override val arguments: List<RouteArgument>
        get() = listOf(
            navArg(ARG_code_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_number_key) { type = SavedStateArgType.STRING_TYPE },
            navArg(ARG_pacOrStac_key) { type = ConverterRegistry.alertConverter },
            navArg(ARG_expiryDate_key) { type = AdapterRegistry.enabledMode }
        )

    /**
     * The code is checked first, so a null bundle fails with the code error before the other keys
     * are read.
     */
    override fun argsFrom(bundle: Bundle?): SwitchStep3ScreenNavArgs {
        val codeArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, ARG_code_key) as String? }
        val codeValue = codeArg ?: throw RuntimeException("'code' argument is mandatory, but was not present!")
        val numberArg: String? = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, ARG_number_key) as String? }
        val numberValue = numberArg ?: throw RuntimeException("'number' argument is mandatory, but was not present!")
        // alertConverter parses the PacOrStac segment and the result is cast to PacOrStac; a null
        // result throws.
        val pacOrStacValue = bundle?.let { ConverterRegistry.alertConverter.get(it, ARG_pacOrStac_key) as PacOrStac? }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        // The Bundle path reads the date through enabledMode, the same adapter buildRoute uses to
        // write it.
        val expiryDateValue = bundle?.let { AdapterRegistry.enabledMode.get(it, ARG_expiryDate_key) as LocalDate? }
            ?: throw RuntimeException("'expiryDate' argument is mandatory, but was not present!")
        // Named arguments keep code and number apart even though both are Strings.
        return SwitchStep3ScreenNavArgs(
            code = codeValue,
            number = numberValue,
            pacOrStac = pacOrStacValue,
            expiryDate = expiryDateValue
        )
    }

    /**
     * navArgs is passed positionally as the third argument. Each time onDone fires, it builds a
     * new EventBus on navController and a PaymentActionLambda with the value 12, then invokes it.
     */
    @Composable
    override fun NavContentScope<SwitchStep3ScreenNavArgs>.Content() {
        val navArgs = this.navArgs

        SwitchStep3Screen(
            richTextFormatter = null,
            entry = navBackStackEntry,
            navArgs, onDone = { PaymentActionLambda(EventBus(navController), 12).invoke() }
        )

    }


    /**
     * Accepts only SwitchStep3ScreenNavArgs.
     */
    override fun invoke(navArgs: SwitchStep3ScreenNavArgs): NavDirection = buildRoute(
        navArgs as SwitchStep3ScreenNavArgs
    )

    /**
     * Copies the four fields out, turns each into a path segment, and joins them in route's order.
     */
    fun buildRoute(navArgs: SwitchStep3ScreenNavArgs): RouteDirection {
        val codeValue = navArgs.code
        val numberValue = navArgs.number
        val pacOrStacValue = navArgs.pacOrStac
        val expiryDateValue = navArgs.expiryDate

        // Both strings go through SavedStateArgType's encodeArg, which receives the key as well as
        // the value; no marker logic is written out here.
        val codeArg = encodeStringArg(ARG_code_key, codeValue)
        val numberArg = encodeStringArg(ARG_number_key, numberValue)
        // The converter alone decides the text for PacOrStac.
        val pacOrStacArg = ConverterRegistry.alertConverter.serializeValue(pacOrStacValue)
        // The date's text comes from enabledMode, matching the type declared for this key.
        val expiryDateArg = AdapterRegistry.enabledMode.serializeValue(expiryDateValue)

        // With code C1, number N1, PacOrStac serialized as P and date serialized as D, the route
        // is switch_step3_screen/C1/N1/P/D, given that encodeArg returns plain text for those
        // strings.
        return createRoute("$baseRoute/$codeArg/$numberArg/$pacOrStacArg/$expiryDateArg")
    }

    /**
     * Reads code, number and pacOrStac the same way as the Bundle path, but takes expiryDate
     * straight from the handle as a LocalDate instead of going through enabledMode.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SwitchStep3ScreenNavArgs = SwitchStep3ScreenNavArgs(
        code = savedStateHandle.get<String>(ARG_code_key)
            ?: throw RuntimeException("'code' argument is mandatory, but was not present!"),
        number = savedStateHandle.get<String>(ARG_number_key)
            ?: throw RuntimeException("'number' argument is mandatory, but was not present!"),
        pacOrStac = ConverterRegistry.alertConverter.get(savedStateHandle, ARG_pacOrStac_key) as PacOrStac?
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!"),
        expiryDate = savedStateHandle.get<LocalDate>(ARG_expiryDate_key)
            ?: throw RuntimeException("'expiryDate' argument is mandatory, but was not present!")
    )

    /**
     * Fixed label used when the destination is printed.
     */
    override fun toString(): String = "SwitchStep3ScreenDestination"
}
