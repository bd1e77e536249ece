/*
 * Describes a destination taking a required email string and a required isEsimPending Boolean as
 * two path segments. invoke(email, isEsimPending) encodes the email and appends the Boolean as
 * text, invoke(navArgs) delegates to it, and the argsFrom overloads read both back from a Bundle
 * or SavedStateHandle, throwing when either one is missing. Content passes both to
 * OrderStatusScreen with an EventBus over navController.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import app.dashboard.OrderStatusScreen
import app.navigation.EventBus
import app.navigation2.RouteDirection
import app.savedstate.SavedStateArgType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object ReplacementESimSuccessDestination : BaseRoute(), TypedDestinationSpec<ReplacementESimSuccessScreenDestinationNavArgs> {
    private const val BASE_ROUTE = "replacement_e_sim_success_screen"

    /**
     * Both values are path segments in this order, matching the slash-separated string invoke
     * builds.
     */
    override val route = "$BASE_ROUTE/{email}/{isEsimPending}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("email") {
                nullable = false
                // The email is read with SavedStateArgType.STRING_TYPE, while isEsimPending uses
                // the platform NavType.BoolType.
                type = SavedStateArgType.STRING_TYPE
            },
            navArgument("isEsimPending") {
                nullable = false
                type = NavType.BoolType
            }
        )

    /**
     * invoke("", true) yields "replacement_e_sim_success_screen/%02%03/true", so the email segment
     * is never empty and the Boolean segment is always true or false.
     */
    operator fun invoke(email: String, isEsimPending: Boolean): RouteDirection {
        // A value equal to the placeholder itself is marked as a default value
        val encodedEmail = when {
            email == "{email}" -> "%02def%03" + encodeForRoute(email)
            email.isEmpty() -> "%02%03"
            else -> encodeForRoute(email)
        }
        return RouteDirection("$BASE_ROUTE/$encodedEmail/$isEsimPending")
    }

    override fun invoke(navArgs: ReplacementESimSuccessScreenDestinationNavArgs): Direction {
        val args = navArgs
        return invoke(args.email, args.isEsimPending)
    }

    /**
     * email is read first, so a null bundle throws the email error.
     */
    override fun argsFrom(bundle: Bundle?): ReplacementESimSuccessScreenDestinationNavArgs =
        ReplacementESimSuccessScreenDestinationNavArgs(
            email = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "email") as String? }
                ?: throw RuntimeException("'email' argument is mandatory, but was not present!"),
            isEsimPending = bundle?.get("isEsimPending") as? Boolean
                ?: throw RuntimeException("'isEsimPending' argument is mandatory, but was not present!")
        )

    /**
     * Same keys and errors as the Bundle overload.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ReplacementESimSuccessScreenDestinationNavArgs =
        ReplacementESimSuccessScreenDestinationNavArgs(
            email = savedStateHandle.get<String>("email")
                ?: throw RuntimeException("'email' argument is mandatory, but was not present!"),
            isEsimPending = savedStateHandle.get<Boolean>("isEsimPending")
                ?: throw RuntimeException("'isEsimPending' argument is mandatory, but was not present!")
        )

    @Composable
    override fun DestinationScope<ReplacementESimSuccessScreenDestinationNavArgs>.Content() {
        navArgs.apply {
            OrderStatusScreen(email, isEsimPending, null, EventBus(navController))
        }
    }

    override fun toString(): String = "ReplacementESimSuccessScreenDestination"
}
