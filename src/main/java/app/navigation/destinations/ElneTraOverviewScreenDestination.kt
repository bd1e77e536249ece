/*
 * Defines the navigation destination for the overview screen, keyed by one mandatory subscription
 * id in the route path. createRoute escapes the id into the path, argsFrom reads it back from a
 * Bundle or a SavedStateHandle, and Content passes the id, with the scope's navigator, to
 * ShowSettingsScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.helper.ShowSettingsScreen
import com.ramcosta.composedestinations.spec.BaseRoute as BaseDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.savedstate.SavedStateArgType
import encoding.urlEncode
import com.ramcosta.composedestinations.scope.DestinationScope as ScreenScope
import androidx.lifecycle.SavedStateHandle

object ElneTraOverviewScreenDestination : BaseDestination(),
    TypedDestination<ElneTraOverviewScreenDestinationNavArgs> {
    override val baseRoute: String = "communication_preferences_overview_screen"

    override val route: String =
        "$baseRoute/{subscriptionId}"

    override fun invoke(navArgs: ElneTraOverviewScreenDestinationNavArgs) =
        createRoute(navArgs.subscriptionId)

    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("subscriptionId") {
                type = SavedStateArgType.STRING_TYPE
            },
        )

    /**
     * A null bundle or a missing key ends at the elvis and throws, so a blank or null id is never
     * handed on.
     */
    override fun argsFrom(bundle: Bundle?): ElneTraOverviewScreenDestinationNavArgs =
        ElneTraOverviewScreenDestinationNavArgs(
            subscriptionId =
                bundle?.let { NavType.StringType[it, "subscriptionId"] }
                    ?: throw RuntimeException(
                        "'subscriptionId' argument is mandatory, but was not present!",
                    ),
        )

    /** Reads the id from a SavedStateHandle; a missing id throws. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = ElneTraOverviewScreenDestinationNavArgs(
        savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun ScreenScope<ElneTraOverviewScreenDestinationNavArgs>.Content() {
        val scope = this
        // navArgs are read once from the scope and only the subscription id is forwarded; the
        // first parameter of ShowSettingsScreen is given null.
        val navArgs = scope.navArgs
        ShowSettingsScreen(
            null,
            scope.navigator,
            navArgs.subscriptionId,
        )
    }

    /**
     * For "abc" the route is "communication_preferences_overview_screen/" plus the url-encoded id;
     * "" becomes ".../%02%03", so the path segment is never empty, and the id "{subscriptionId}"
     * gets "%02def%03" before its encoded form.
     */
    fun createRoute(subscriptionId: String): RouteDirection {
        // The literal placeholder and the empty string are wrapped in %02...%03 markers
        val encodedSubscriptionId =
            when {
                subscriptionId == "{subscriptionId}" -> "%02def%03" + subscriptionId.urlEncode()
                subscriptionId.isEmpty() -> "%02%03"
                else -> subscriptionId.urlEncode()
            }
        return "${baseRoute}/$encodedSubscriptionId".let {
            RouteDirection(it)
        }
    }

    override fun toString(): String = "ElneTraOverviewScreenDestination"
}
