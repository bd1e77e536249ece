/*
 * Declares the first switching step screen, whose route holds one PacOrStac value written and
 * parsed by pacOrStacNavType. buildRoute serializes the value, invoke delegates to it, and both
 * argsFrom overloads read it back through the same nav type, so that type alone decides the route
 * text and how it is parsed. Content passes the value and a new EventBus to
 * EsimScreens.ProgressRoute.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.switching.SwitchSteps as EsimScreens
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.navtypes.pacOrStacNavType
import app.switching.PacOrStac

object SwitchStep1ScreenDestination : BaseRoute(), TypedDestinationSpec<SwitchStep1ScreenNavArgs> {
    override val baseRoute = "switch_step1_screen"
    override val route = "$baseRoute/{pacOrStac}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("pacOrStac") { type = pacOrStacNavType; nullable = false },
        )

    @Composable
    override fun DestinationScope<SwitchStep1ScreenNavArgs>.Content() {
        val navArgs = this.navArgs
        return EsimScreens.ProgressRoute(EventBus(navController), null, navArgs.pacOrStac)
    }

    fun buildRoute(pacOrStac: PacOrStac): RouteDirection {
        // The nav type turns the PacOrStac into the path text, so any change to its format changes
        // every route built here.
        return RouteDirection("$baseRoute/${pacOrStacNavType.serializeValue(pacOrStac)}")
    }

    override fun invoke(navArgs: SwitchStep1ScreenNavArgs): Direction {
        return buildRoute((navArgs as SwitchStep1ScreenNavArgs).pacOrStac)
    }

    override fun argsFrom(bundle: Bundle?): SwitchStep1ScreenNavArgs {
        // A null bundle and a null result from the nav type both reach the throw.
        val pacOrStac = bundle?.let { pacOrStacNavType.get(it, "pacOrStac") }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        return SwitchStep1ScreenNavArgs(pacOrStac)
    }

    /** Reads pacOrStac from a SavedStateHandle, with the same error when it is missing. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = SwitchStep1ScreenNavArgs(
        pacOrStacNavType.get(savedStateHandle, "pacOrStac")
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
    )

    override fun toString(): String = "SwitchStep1ScreenDestination"
}
