/*
 * Describes one navigation destination whose route carries a single required string path argument,
 * subscriptionId. The operator invoke turns an id into a route string, the two argsFrom overloads
 * read the id back from a Bundle or a SavedStateHandle, and Content hands it to the screen
 * renderer. The argument name must stay identical in route, arguments and both readers, or the
 * lookup finds nothing and argsFrom throws.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.elnetra.renderScreenWithViewModel
import app.navigation2.RouteDirection
import app.savedstate.SavedStateArgType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object CurrysElneTraOverviewDestination : BaseRoute(),
    TypedDestinationSpec<CurrysElneTraOverviewNavArgs> {
    private const val BASE_ROUTE = "currys_communication_preferences_overview_screen"

    override val route = "$BASE_ROUTE/{subscriptionId}"

    override val baseRoute = BASE_ROUTE

    /**
     * Built anew on each read, since this is a getter rather than a stored list.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") {
                nullable = false
                type = SavedStateArgType.STRING_TYPE
            }
        )

    /**
     * Encodes the id into the single path segment; invoke("") yields BASE_ROUTE + "/%02%03", so
     * the segment is never empty.
     */
    operator fun invoke(subscriptionId: String): RouteDirection =
        RouteDirection(
            "$BASE_ROUTE/" + when {
                // A value equal to the placeholder itself is marked as a default value
                subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeForRoute(subscriptionId)
                subscriptionId.isEmpty() -> "%02%03"
                else -> encodeForRoute(subscriptionId)
            }
        )

    override fun invoke(navArgs: CurrysElneTraOverviewNavArgs): Direction =
        invoke(navArgs.subscriptionId)

    /**
     * A null bundle and a missing key both fall through to the same RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): CurrysElneTraOverviewNavArgs =
        CurrysElneTraOverviewNavArgs(
            subscriptionId = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "subscriptionId") } as String?
                ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle): CurrysElneTraOverviewNavArgs =
        CurrysElneTraOverviewNavArgs(
            savedStateHandle.get<String>("subscriptionId")
                ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        )

    @Composable
    override fun DestinationScope<CurrysElneTraOverviewNavArgs>.Content() {
        navArgs.apply {
            // Inside apply, subscriptionId resolves to the navArgs property.
            renderScreenWithViewModel(null, navigator, subscriptionId)
        }
    }

    override fun toString(): String = "CurrysElneTraOverviewScreenDestination"
}
