/*
 * Declares the second switching step screen, whose route holds one PacOrStac value in the path.
 * invoke serializes it with pacOrStacNavType, the same type the first step uses, so both steps
 * write the value identically; the argsFrom overloads parse it back from a Bundle or a
 * SavedStateHandle through that type, and Content passes the whole args and a new EventBus to
 * SwitchSimUiHelpers.PacOrStacScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navtypes.pacOrStacNavType
import app.sim.ui.SwitchSimUiHelpers
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.switchsteps.SwitchStep2ScreenNavArgs

object SwitchStep2ScreenDestination : BaseRoute(), TypedDestinationSpec<SwitchStep2ScreenNavArgs> {
    override val baseRoute = "switch_step2_screen"
    override val route = "$baseRoute/{pacOrStac}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("pacOrStac") { type = pacOrStacNavType; nullable = false },
        )

    @Composable
    override fun DestinationScope<SwitchStep2ScreenNavArgs>.Content() {
        val navArgs = this.navArgs
        // The args object is passed whole, so the screen reads pacOrStac from it directly.
        return SwitchSimUiHelpers.PacOrStacScreen(null, EventBus(navController), navArgs)
    }

    /**
     * There is no buildRoute here; the value is serialized inline, and both this text and the
     * arguments list depend on pacOrStacNavType.
     */
    override fun invoke(navArgs: SwitchStep2ScreenNavArgs): Direction =
        RouteDirection("$baseRoute/${pacOrStacNavType.serializeValue((navArgs as SwitchStep2ScreenNavArgs).pacOrStac)}")

    override fun argsFrom(bundle: Bundle?): SwitchStep2ScreenNavArgs {
        // A null bundle and a null result from the nav type both reach the throw.
        val pacOrStac = bundle?.let { pacOrStacNavType.get(it, "pacOrStac") }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        return SwitchStep2ScreenNavArgs(pacOrStac)
    }

    /** Reads pacOrStac from a SavedStateHandle, with the same error when it is missing. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = SwitchStep2ScreenNavArgs(
        pacOrStacNavType.get(savedStateHandle, "pacOrStac")
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
    )

    override fun toString(): String = "SwitchStep2ScreenDestination"
}
