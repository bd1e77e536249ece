package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.helpers.ComposeUtils

object AddonSuccessScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "addon_success_screen"
    /**
     * The only argument is a non-null Boolean path segment.
     */
    override val route = "$baseRoute/{isRoamingAddon}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isRoamingAddon") { type = NavType.BoolType },
        )

    @Composable
    override fun iv.a_2.b() {
        val isRoamingAddon = a.value.let { it as AddonSuccessScreenNavArgs }.isRoamingAddon
        return ComposeUtils.ShowPinScreen(isRoamingAddon, d(), null)
    }

    /**
     * Example: isRoamingAddon = true gives "addon_success_screen/true", which BoolType parses back
     * to true.
     */
    override fun invoke(navArgs: Any?): jv.f_2 =
        ic.e_2.m("$baseRoute/${(navArgs as AddonSuccessScreenNavArgs).isRoamingAddon}")

    override fun argsFrom(bundle: Bundle?): Any {
        // The as? cast makes a missing key and a non-Boolean value both throw the same error.
        val isRoamingAddon = bundle?.get("isRoamingAddon") as? Boolean
            ?: throw RuntimeException("'isRoamingAddon' argument is mandatory, but was not present!")
        return AddonSuccessScreenNavArgs(isRoamingAddon)
    }

    override fun toString(): String = "AddonSuccessScreenDestination"
}
