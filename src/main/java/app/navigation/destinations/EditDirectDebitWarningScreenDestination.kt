/*
 * Registers a destination whose route carries one Boolean path segment, isNewDirectDebit, and
 * shows the direct debit setup screen with that flag. invoke writes the flag as its text after the
 * base route, and the graph parses it back with NavType.BoolType. argsFrom then pulls it from a
 * Bundle or SavedStateHandle. Both readers accept only a Boolean; anything else, or no value,
 * raises the mandatory-argument RuntimeException.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.BaseRoute as DestinationBase
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import app.payments.DirectDebitSetupScreen
import app.billing2.ComposeHelpers.Companion.createRoute

object EditDirectDebitWarningScreenDestination : DestinationBase(),
    TypedDestination<EditDirectDebitWarningScreenNavArgs> {
    private const val BASE_ROUTE = "edit_direct_debit_warning_screen"
    private const val ROUTE_PATTERN = "$BASE_ROUTE/{isNewDirectDebit}"

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String
        get() = ROUTE_PATTERN

    // Route arguments
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isNewDirectDebit") { type = NavType.BoolType },
        )

    // Build route directions
    override fun invoke(navArgs: EditDirectDebitWarningScreenNavArgs): Direction {
        // For example, isNewDirectDebit = true gives the route
        // "edit_direct_debit_warning_screen/true", which the BoolType argument parses back to
        // true.
        return createRoute("$BASE_ROUTE/${navArgs.isNewDirectDebit.toString() ?: "%02null%03"}")
    }

    // Convert Bundle to nav args
    override fun argsFrom(bundle: Bundle?): EditDirectDebitWarningScreenNavArgs {
        // The safe cast as? turns a missing key, a null bundle or a non-Boolean value into null,
        // so each of them reaches the throw.
        val isNewDirectDebit = bundle?.get("isNewDirectDebit") as? Boolean
            ?: throw RuntimeException("'isNewDirectDebit' argument is mandatory, but was not present!")

        return EditDirectDebitWarningScreenNavArgs(isNewDirectDebit)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle) = EditDirectDebitWarningScreenNavArgs(
        savedStateHandle.get<Any?>("isNewDirectDebit") as? Boolean
            ?: throw RuntimeException("'isNewDirectDebit' argument is mandatory, but was not present!"),
    )

    // Contents
    @Composable
    override fun DestinationScope<EditDirectDebitWarningScreenNavArgs>.Content() {
        val isNewDirectDebit = navArgs.isNewDirectDebit
        // The flag and the scope's navigator go straight to the screen, with null as the first
        // argument.
        DirectDebitSetupScreen(null, navigator, isNewDirectDebit)
    }
}
