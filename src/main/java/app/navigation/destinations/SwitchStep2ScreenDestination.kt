package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navtypes.pacOrStacNavType
import app.sim.ui.SwitchSimUiHelpers
import app.switchsteps.SwitchStep2ScreenNavArgs

/**
 * This route has no buildRoute, so invoke serializes pacOrStac inline. It must use the same
 * pacOrStacNavType that argsFrom reads with.
 */
object SwitchStep2ScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "switch_step2_screen"
    override val route = "$baseRoute/{pacOrStac}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("pacOrStac") { type = pacOrStacNavType; nullable = false },
        )

    @Composable
    override fun iv.a_2.b() {
        val navArgs = a.value as SwitchStep2ScreenNavArgs
        // Throws ClassCastException if the stored value is not a SwitchStep2ScreenNavArgs.
        return SwitchSimUiHelpers.PacOrStacScreen(null, d(), navArgs)
    }

    override fun invoke(navArgs: Any?): jv.f_2 =
        ic.e_2.m("$baseRoute/${pacOrStacNavType.serializeValue((navArgs as SwitchStep2ScreenNavArgs).pacOrStac)}")

    override fun argsFrom(bundle: Bundle?): Any {
        // Throws if the bundle is null or the type yields null for the key.
        val pacOrStac = bundle?.let { pacOrStacNavType.get(it, "pacOrStac") }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        return SwitchStep2ScreenNavArgs(pacOrStac)
    }

    override fun toString(): String = "SwitchStep2ScreenDestination"
}
