package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.scope.NavDestinationScope
import app.navigation2.BaseNavDestination
import app.navigation2.NavDestination
import app.navigation2.NavDirection
import app.navigation2.RouteDirection
import app.routing.routeDirection
import app.savedstate.SavedStateArgType
import app.screens.ActionButtonWithHint

object SuccessScreenDestination : BaseNavDestination(),
    NavDestination<SuccessScreenDestinationNavArgs> {
    override val route: String = RELATIVE_PATH + QUERY_PARAMS
    override val baseRoute: String = RELATIVE_PATH
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("title", NavArgumentConfigurator2(17)),
        navArgument("subTitle", NavArgumentConfigurator2(18)),
        navArgument("description", NavArgumentConfigurator2(19)),
        navArgument("analyticsEvent", NavArgumentConfigurator2(20)),
    )

    /**
     * Only title, the path segment, is required. The three query values come back as null when
     * absent.
     */
    override fun argsFrom(bundle: Bundle?): SuccessScreenDestinationNavArgs {
        val title = bundle?.let { NavType.StringType.get(it, "title") }
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        val subTitle = bundle?.let { NavType.StringType.get(it, "subTitle") }
        val description = bundle?.let { NavType.StringType.get(it, "description") }
        val analyticsEvent = bundle?.let { NavType.StringType.get(it, "analyticsEvent") }
        return SuccessScreenDestinationNavArgs(title, subTitle, description, analyticsEvent)
    }

    override fun invoke(args: SuccessScreenDestinationNavArgs): NavDirection = route(args.title, args.subTitle, args.description, args.analyticsEvent)


    /**
     * ActionButtonWithHint takes these positionally, so swapping subTitle and description would
     * compile but show the wrong text.
     */
    @Composable
    override fun NavDestinationScope<SuccessScreenDestinationNavArgs>.Content() {
        val args = navArgs
        ActionButtonWithHint(
            args.title,
            args.subTitle,
            args.description,
            args.analyticsEvent,
            navigator,
            null,
        )
    }

    /**
     * analyticsEvent has no default even though it is nullable. Because it follows defaulted
     * parameters, callers must pass it explicitly, possibly as null.
     */
    fun route(title: String, subTitle: String? = null, description: String? = null, analyticsEvent: String?): RouteDirection {
        val title = SavedStateArgType.serializeValue("title", title)
        val subTitle = SavedStateArgType.serializeValue("subTitle", subTitle)
        val description = SavedStateArgType.serializeValue("description", description)
        val analyticsEvent = SavedStateArgType.serializeValue("analyticsEvent", analyticsEvent)
        // All three query keys are always written, so the string always matches the shape of
        // QUERY_PARAMS.
        return routeDirection("success_screen/$title?subTitle=$subTitle&description=$description&analyticsEvent=$analyticsEvent")
    }

    override fun toString(): String = "SuccessScreenDestination"

    private const val RELATIVE_PATH = "success_screen"

    private const val QUERY_PARAMS = "/{title}?subTitle={subTitle}&description={description}&analyticsEvent={analyticsEvent}"
}
