/*
 * Declares the destination for an explanation screen driven by three String arguments: title,
 * explanation and analyticsEvent. invoke encodes each value with SavedStateArgType.encodeArg into
 * "switch_to_id_explanation_screen/{title}/{explanation}/{analyticsEvent}". argsFrom reads all
 * three back from a Bundle or a SavedStateHandle and throws on the first one that is absent.
 * Content passes the values to AppUiUtils.showExplanation. The NavArgs overload of invoke
 * delegates to the three-argument form, so both produce the same route string.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.billing2.ComposeHelpers
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestinationBase
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import app.navigation2.RouteDirection
import app.ui.screens.AppUiUtils
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import app.savedstate.SavedStateArgType

object SwitchToIdExplanationScreenDestination :
    NavDestinationBase(), NavDestination<SwitchToIdExplanationScreenDestinationNavArgs> {

    override val baseRoute = "switch_to_id_explanation_screen"

    /**
     * The argument names here must match the route placeholders and the keys used in argsFrom;
     * each argument is a non-default string, so all three are required.
     */
    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("title") { type = SavedStateArgType.STRING_TYPE },
            navArgument("explanation") { type = SavedStateArgType.STRING_TYPE },
            navArgument("analyticsEvent") { type = SavedStateArgType.STRING_TYPE }
        )

    override val route = "$baseRoute/{title}/{explanation}/{analyticsEvent}"

    override fun argsFrom(bundle: Bundle?): SwitchToIdExplanationScreenDestinationNavArgs {
        // The arguments are read in order, so a missing title throws before explanation or
        // analyticsEvent is looked at.
        val title = bundle?.let { NavType.StringType[it, "title"] } as String?
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        val explanation = bundle?.let { NavType.StringType[it, "explanation"] } as String?
            ?: throw RuntimeException("'explanation' argument is mandatory, but was not present!")
        val analyticsEvent = bundle?.let { NavType.StringType[it, "analyticsEvent"] } as String?
            ?: throw RuntimeException("'analyticsEvent' argument is mandatory, but was not present!")
        return SwitchToIdExplanationScreenDestinationNavArgs(title, explanation, analyticsEvent)
    }

    /** Reads the three strings from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = SwitchToIdExplanationScreenDestinationNavArgs(
        savedStateHandle.get<String>("title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("explanation") ?: throw RuntimeException("'explanation' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("analyticsEvent") ?: throw RuntimeException("'analyticsEvent' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun NavEntryScope<SwitchToIdExplanationScreenDestinationNavArgs>.Content() {
        val data = navArgs
        // The values are passed positionally as Modifier, title, explanation and analyticsEvent,
        // followed by a trailing null.
        AppUiUtils.showExplanation(
            Modifier,
            data.title,
            data.explanation,
            data.analyticsEvent,
            null
        )
    }

    /**
     * Each value is encoded together with its own argument name, and the three results fill the
     * route's segments in the template's order: title, explanation, analyticsEvent.
     */
    operator fun invoke(title: String, explanation: String, analyticsEvent: String?): RouteDirection {
        val titleArg = SavedStateArgType.encodeArg("title", title)
        val explanationArg = SavedStateArgType.encodeArg("explanation", explanation)
        val analyticsEventArg = SavedStateArgType.encodeArg("analyticsEvent", analyticsEvent)
        return ComposeHelpers.createRoute("$baseRoute/$titleArg/$explanationArg/$analyticsEventArg")
    }

    /**
     * The NavArgs fields map one to one onto the three-argument form, so a route built from parsed
     * NavArgs matches one built from the raw values.
     */
    override fun invoke(navArgs: SwitchToIdExplanationScreenDestinationNavArgs): NavDirection =
        invoke(navArgs.title, navArgs.explanation, navArgs.analyticsEvent)

    override fun toString(): String = "SwitchToIdExplanationScreenDestination"
}
