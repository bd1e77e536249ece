package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import selbemex.EsimScreens
import app.navtypes.pacOrStacNavType
import app.switching.PacOrStac

/**
 * pacOrStac uses pacOrStacNavType for both serializeValue in buildRoute and get in argsFrom. Both
 * must use the same type for the value to round-trip.
 */
object SwitchStep1ScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "switch_step1_screen"
    override val route = "$baseRoute/{pacOrStac}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("pacOrStac") { type = pacOrStacNavType; nullable = false },
        )

    @Composable
    override fun iv.a_2.b() {
        // Throws ClassCastException if the stored value is not a SwitchStep1ScreenNavArgs.
        val navArgs = a.value as SwitchStep1ScreenNavArgs
        return EsimScreens.ProgressRoute(d(), null, navArgs.pacOrStac)
    }

    fun buildRoute(pacOrStac: PacOrStac): jv.h_2 {
        return ic.e_2.m("$baseRoute/${pacOrStacNavType.serializeValue(pacOrStac)}")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        return buildRoute((navArgs as SwitchStep1ScreenNavArgs).pacOrStac)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        // Throws if the bundle is null or get returns null for the key.
        val pacOrStac = bundle?.let { pacOrStacNavType.get(it, "pacOrStac") }
            ?: throw RuntimeException("'pacOrStac' argument is mandatory, but was not present!")
        return SwitchStep1ScreenNavArgs(pacOrStac)
    }

    override fun toString(): String = "SwitchStep1ScreenDestination"
}
