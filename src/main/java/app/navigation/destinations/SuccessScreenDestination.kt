/*
 * Defines the navigation destination for a success screen, with a required title in the path and
 * an optional subtitle, description and analytics event in the query. route encodes each string
 * with SavedStateArgType.encodeArg under its own name, argsFrom reads them back and throws only
 * when title is missing, and invoke rebuilds a route from parsed args. Content hands the four
 * values to ActionButtonWithHint together with an EventBus over the scope's navController.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import com.ramcosta.composedestinations.scope.DestinationScope as NavDestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as BaseNavDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import app.navigation2.RouteDirection as routeDirection
import app.savedstate.SavedStateArgType
import app.screens.ActionButtonWithHint

object SuccessScreenDestination : BaseNavDestination(),
    NavDestination<SuccessScreenDestinationNavArgs> {
    override val route: String = RELATIVE_PATH + QUERY_PARAMS
    override val baseRoute: String = RELATIVE_PATH
    /**
     * Argument types come from NavArgumentConfigurator2 with indices 17 to 20. Each name must
     * match a placeholder in QUERY_PARAMS.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("title", NavArgumentConfigurator2(17)),
        navArgument("subTitle", NavArgumentConfigurator2(18)),
        navArgument("description", NavArgumentConfigurator2(19)),
        navArgument("analyticsEvent", NavArgumentConfigurator2(20)),
    )

    override fun argsFrom(bundle: Bundle?): SuccessScreenDestinationNavArgs {
        // A null bundle throws here because title is required.
        val title = bundle?.let { NavType.StringType.get(it, "title") }
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        // The three optional reads return null when their key is absent, so only title can cause
        // an exception.
        val subTitle = bundle?.let { NavType.StringType.get(it, "subTitle") }
        val description = bundle?.let { NavType.StringType.get(it, "description") }
        val analyticsEvent = bundle?.let { NavType.StringType.get(it, "analyticsEvent") }
        return SuccessScreenDestinationNavArgs(title, subTitle, description, analyticsEvent)
    }

    /** Reads the same arguments from a SavedStateHandle; only title is required. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SuccessScreenDestinationNavArgs = SuccessScreenDestinationNavArgs(
        savedStateHandle.get<String>("title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("subTitle"),
        savedStateHandle.get<String>("description"),
        savedStateHandle.get<String>("analyticsEvent"),
    )

    /**
     * Field order matches route's parameters: title, subTitle, description, analyticsEvent.
     */
    override fun invoke(args: SuccessScreenDestinationNavArgs): NavDirection = route(args.title, args.subTitle, args.description, args.analyticsEvent)


    @Composable
    override fun NavDestinationScope<SuccessScreenDestinationNavArgs>.Content() {
        // The args are read once and the four values are passed positionally, so their order must
        // follow ActionButtonWithHint's parameters.
        val args = navArgs
        ActionButtonWithHint(
            args.title,
            args.subTitle,
            args.description,
            args.analyticsEvent,
            EventBus(navController),
            null,
        )
    }

    /**
     * subTitle and description default to null, but analyticsEvent has no default, so callers must
     * always pass it, even as null.
     */
    fun route(title: String, subTitle: String? = null, description: String? = null, analyticsEvent: String?): RouteDirection {
        val title = SavedStateArgType.encodeArg("title", title)
        val subTitle = SavedStateArgType.encodeArg("subTitle", subTitle)
        val description = SavedStateArgType.encodeArg("description", description)
        val analyticsEvent = SavedStateArgType.encodeArg("analyticsEvent", analyticsEvent)
        // title fills the single path segment and the other three fill query keys in the order of
        // QUERY_PARAMS. The literal repeats RELATIVE_PATH.
        return routeDirection("success_screen/$title?subTitle=$subTitle&description=$description&analyticsEvent=$analyticsEvent")
    }

    override fun toString(): String = "SuccessScreenDestination"

    /**
     * These are compile-time constants and are inlined, so route and baseRoute above can read them
     * although they are declared later.
     */
    private const val RELATIVE_PATH = "success_screen"

    private const val QUERY_PARAMS = "/{title}?subTitle={subTitle}&description={description}&analyticsEvent={analyticsEvent}"
}
