/*
 * Describes a destination whose only argument is a required Boolean, isSuccess, carried as a path
 * segment. buildRoute writes the Boolean as its text form, NavType.BoolType parses it back, and
 * the argsFrom overloads rebuild the args object from a Bundle or SavedStateHandle before Content
 * passes the flag to the screen along with an EventBus over navController.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import app.dashboard.ViewModelScreen
import app.navigation.EventBus
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object DisconnectedGetPacResultDestination : BaseRoute(), TypedDestinationSpec<DisconnectedGetPacResultScreenNavArgs> {

    private const val BASE_ROUTE = "disconnected_get_pac_result_screen"

    override val route = "$BASE_ROUTE/{isSuccess}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isSuccess") {
                nullable = false
                type = NavType.BoolType
            }
        )

    /**
     * buildRoute(false) yields "disconnected_get_pac_result_screen/false"; no encoding is needed
     * because a Boolean prints only as true or false.
     */
    fun buildRoute(isSuccess: Boolean): RouteDirection =
        RouteDirection("$BASE_ROUTE/$isSuccess")

    override fun invoke(navArgs: DisconnectedGetPacResultScreenNavArgs): Direction =
        buildRoute(navArgs.isSuccess)

    /**
     * The as? cast turns a stored value of another type into null, so it throws the same
     * mandatory-argument error as a missing key.
     */
    override fun argsFrom(bundle: Bundle?): DisconnectedGetPacResultScreenNavArgs =
        DisconnectedGetPacResultScreenNavArgs(
            bundle?.get("isSuccess") as? Boolean
                ?: throw RuntimeException("'isSuccess' argument is mandatory, but was not present!")
        )

    /**
     * Throws when the handle holds no value for isSuccess.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DisconnectedGetPacResultScreenNavArgs =
        DisconnectedGetPacResultScreenNavArgs(
            savedStateHandle.get<Boolean>("isSuccess")
                ?: throw RuntimeException("'isSuccess' argument is mandatory, but was not present!")
        )

    @Composable
    override fun DestinationScope<DisconnectedGetPacResultScreenNavArgs>.Content() {
        navArgs.apply {
            // isSuccess is passed first, ahead of the navigator, in this screen's signature.
            ViewModelScreen(isSuccess, EventBus(navController), null)
        }
    }

    override fun toString(): String = "DisconnectedGetPacResultScreenDestination"
}
