/*
 * Declares the subscription-edit success screen with a required title path segment and an optional
 * analyticsEvent query parameter, both typed as SavedStateArgType.STRING_TYPE. buildRoute encodes
 * both through SavedStateArgType.encodeArg and invoke delegates to it. Content hands the two
 * values and eventBus() to CmpHelper.renderDialog, and the argsFrom overloads rebuild
 * EditSubscriptionSuccessScreenDestinationNavArgs from a Bundle or a SavedStateHandle.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.consent.CmpHelper
import androidx.lifecycle.SavedStateHandle
import app.navigation2.RouteDirection
import app.savedstate.SavedStateArgType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object EditSubscriptionSuccessScreenDestination : BaseRoute(), TypedDestinationSpec<EditSubscriptionSuccessScreenDestinationNavArgs> {
    override val baseRoute = "edit_subscription_success_screen"
    /**
     * The names title and analyticsEvent here must match the arguments list, the encodeArg keys
     * and both argsFrom readers, since all of them look values up by these strings.
     */
    override val route = "$baseRoute/{title}?analyticsEvent={analyticsEvent}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") { type = SavedStateArgType.STRING_TYPE },
            navArgument("analyticsEvent") { type = SavedStateArgType.STRING_TYPE; nullable = true },
        )

    @Composable
    override fun DestinationScope<EditSubscriptionSuccessScreenDestinationNavArgs>.Content() {
        val navArgs = navArgs as EditSubscriptionSuccessScreenDestinationNavArgs
        return CmpHelper.renderDialog(navArgs.title, navArgs.analyticsEvent, eventBus(), null)
    }

    fun buildRoute(title: String?, analyticsEvent: String?): RouteDirection {
        // Each value is encoded together with its own key name, and analyticsEvent goes into the
        // query part so the route still matches when it is null.
        return RouteDirection("$baseRoute/${SavedStateArgType.encodeArg("title", title)}?analyticsEvent=${SavedStateArgType.encodeArg("analyticsEvent", analyticsEvent)}")
    }

    override fun invoke(navArgs: EditSubscriptionSuccessScreenDestinationNavArgs): Direction {
        val args = navArgs as EditSubscriptionSuccessScreenDestinationNavArgs
        return buildRoute(args.title, args.analyticsEvent)
    }

    override fun argsFrom(bundle: Bundle?): EditSubscriptionSuccessScreenDestinationNavArgs {
        // Reads with NavType.StringType, so the Bundle must hold plain strings under these keys; a
        // null bundle or a missing title throws, while analyticsEvent may come back null.
        val title = bundle?.let { NavType.StringType[it, "title"] }
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        val analyticsEvent = bundle?.let { NavType.StringType[it, "analyticsEvent"] }
        return EditSubscriptionSuccessScreenDestinationNavArgs(title, analyticsEvent)
    }

    /**
     * Same rules as the Bundle overload, read straight from the handle: title is mandatory,
     * analyticsEvent optional.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = EditSubscriptionSuccessScreenDestinationNavArgs(
        savedStateHandle.get<String>("title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("analyticsEvent"),
    )

    override fun toString(): String = "EditSubscriptionSuccessScreenDestination"
}
