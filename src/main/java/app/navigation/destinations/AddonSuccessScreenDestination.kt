/*
 * Registers the addon success screen under a route with one Boolean path segment, isRoamingAddon,
 * and converts between that route and AddonSuccessScreenNavArgs. invoke writes the flag into the
 * path, Content reads it back from navArgs and passes it with the navigator to
 * ComposeUtils.ShowPinScreen, and the two argsFrom overloads rebuild the args from a Bundle or a
 * SavedStateHandle, both throwing when the flag is absent.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.helpers.ComposeUtils
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object AddonSuccessScreenDestination : BaseRoute(), TypedDestinationSpec<AddonSuccessScreenNavArgs> {
    override val baseRoute = "addon_success_screen"
    /**
     * The placeholder name must match the navArgument key and the key read in both argsFrom
     * overloads, or the value is not found.
     */
    override val route = "$baseRoute/{isRoamingAddon}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isRoamingAddon") { type = NavType.BoolType },
        )

    @Composable
    override fun DestinationScope<AddonSuccessScreenNavArgs>.Content() {
        val isRoamingAddon = navArgs.isRoamingAddon
        return ComposeUtils.ShowPinScreen(isRoamingAddon, navigator, null)
    }

    /**
     * Kotlin prints the Boolean as true or false, so the route reads addon_success_screen/true or
     * addon_success_screen/false.
     */
    override fun invoke(navArgs: AddonSuccessScreenNavArgs): Direction =
        RouteDirection("$baseRoute/${navArgs.isRoamingAddon}")

    override fun argsFrom(bundle: Bundle?): AddonSuccessScreenNavArgs {
        // The safe cast gives null both for a missing key and for a value stored as any other
        // type, such as the string "true", so both cases end in the same exception.
        val isRoamingAddon = bundle?.get("isRoamingAddon") as? Boolean
            ?: throw RuntimeException("'isRoamingAddon' argument is mandatory, but was not present!")
        return AddonSuccessScreenNavArgs(isRoamingAddon)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddonSuccessScreenNavArgs = AddonSuccessScreenNavArgs(
        savedStateHandle.get<Any?>("isRoamingAddon") as? Boolean
            ?: throw RuntimeException("'isRoamingAddon' argument is mandatory, but was not present!"),
    )

    override fun toString(): String = "AddonSuccessScreenDestination"
}
