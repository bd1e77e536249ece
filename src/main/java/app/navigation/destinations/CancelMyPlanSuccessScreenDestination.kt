/*
 * Registers a navigation destination whose route carries one date segment, cancellationDate, and
 * shows the disconnection screen for that date. Callers build a Direction through invoke, which
 * writes the LocalDate into the path using the AdapterRegistry.enabledMode type. When the screen
 * is reached, argsFrom reads the value back from a Bundle or SavedStateHandle with that same type.
 * The type in arguments, the serializer in invoke and the reader in argsFrom are the same object,
 * so the path text parses back into the date it came from.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.AdapterRegistry
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import com.ramcosta.composedestinations.spec.BaseRoute as DestinationBase
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import app.plans.DisconnectionRoute
import app.navigation2.RouteDirection as createRoute
import java.time.LocalDate

object CancelMyPlanSuccessScreenDestination : DestinationBase(),
    TypedDestination<CancelMyPlanSuccessScreenDestinationNavArgs> {
    private const val BASE_ROUTE = "cancel_my_plan_success_screen"
    /**
     * The graph matches this pattern, and the braces name the slot that invoke fills, so the name
     * must equal the key used in arguments and in both argsFrom methods.
     */
    private const val ROUTE_PATTERN = "$BASE_ROUTE/{cancellationDate}"

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String
        get() = ROUTE_PATTERN

    // Route arguments
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("cancellationDate") { type = AdapterRegistry.enabledMode },
        )

    // Build route directions
    override fun invoke(navArgs: CancelMyPlanSuccessScreenDestinationNavArgs): Direction {
        return createRoute(
            "$BASE_ROUTE/${AdapterRegistry.enabledMode.serializeValue(navArgs.cancellationDate)}"
        )
    }

    // Convert Bundle to nav args
    override fun argsFrom(bundle: Bundle?): CancelMyPlanSuccessScreenDestinationNavArgs {

        // A null bundle, a missing key and a null read all end in the same RuntimeException; a
        // non-null value of another class fails the LocalDate? cast with a ClassCastException
        // instead.
        val cancellationDate =
            bundle?.let { AdapterRegistry.enabledMode.get(it, "cancellationDate") } as LocalDate?
                ?: throw RuntimeException("'cancellationDate' argument is mandatory, but was not present!")

        return CancelMyPlanSuccessScreenDestinationNavArgs(
            cancellationDate = cancellationDate
        )
    }

    /** Reads the date from a SavedStateHandle, with the same error when it is absent. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CancelMyPlanSuccessScreenDestinationNavArgs =
        CancelMyPlanSuccessScreenDestinationNavArgs(
            AdapterRegistry.enabledMode.get(savedStateHandle, "cancellationDate") as LocalDate?
                ?: throw RuntimeException("'cancellationDate' argument is mandatory, but was not present!")
        )

    // Contents
    @Composable
    override fun DestinationScope<CancelMyPlanSuccessScreenDestinationNavArgs>.Content() {
        // The second argument is passed as null, and a new EventBus around navController is built
        // each time this content runs, since nothing remembers it.
        DisconnectionRoute(navArgs.cancellationDate, null, EventBus(navController))
    }
}
