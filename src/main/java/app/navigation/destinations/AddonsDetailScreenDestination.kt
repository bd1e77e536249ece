package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import addons.UiScreens

object AddonsDetailScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "addons_detail_screen"
    /**
     * addonId is a required path segment. destination is an optional, nullable query parameter.
     */
    override val route = "$baseRoute/{addonId}?destination={destination}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("addonId") { type = NavType.StringType },
            navArgument("destination") { type = NavType.StringType; nullable = true },
        )

    @Composable
    override fun iv.a_2.b() {
        val navArgs = a.value as AddonsDetailScreenNavArgs
        // Throws ClassCastException if the stored value is not an AddonsDetailScreenNavArgs.
        return UiScreens.ViewModelScreen(navArgs.addonId, navArgs.destination, null, d())
    }

    fun buildRoute(addonId: String, destination: String?): jv.h_2 {
        // The destination query key is always present in the route, even when destination is null.
        return ic.e_2.m("$baseRoute/${dv.a_2.k("addonId", addonId)}?destination=${dv.a_2.k("destination", destination)}")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        val args = navArgs as AddonsDetailScreenNavArgs
        return buildRoute(args.addonId, args.destination)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        val addonId = bundle?.let { NavType.StringType[it, "addonId"] }
            ?: throw RuntimeException("'addonId' argument is mandatory, but was not present!")
        // An absent destination becomes null and does not throw, matching its nullable
        // declaration.
        val destination = bundle?.let { NavType.StringType[it, "destination"] }
        return AddonsDetailScreenNavArgs(addonId, destination)
    }

    override fun toString(): String = "AddonsDetailScreenDestination"
}
