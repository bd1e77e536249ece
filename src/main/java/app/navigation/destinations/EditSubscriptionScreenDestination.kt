/*
 * Declares the edit subscription screen, whose route carries one subscriptionId path segment.
 * Content builds a SubscriptionViewModel through locatorViewModel from providers on the locator
 * object and renders it with RenderContentWithViewModel and the d() event bus. buildRoute encodes
 * the id for invoke. The SavedStateHandle overload of argsFrom copies every key into a Bundle and
 * calls the Bundle overload, so both share one reader and one error.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.eventBus as d
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.support.SdkHelpers.RenderContentWithViewModel
import app.payments.effects.EditSubscriptionScreenNavArgs
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import app.payments.effects.SubscriptionViewModel
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope

object EditSubscriptionScreenDestination : BaseRoute(), TypedDestinationSpec<EditSubscriptionScreenNavArgs> {
    override val baseRoute = "edit_subscription_screen"
    override val route = "$baseRoute/{subscriptionId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = stringArg },
        )

    @Composable
    override fun DestinationScope<EditSubscriptionScreenNavArgs>.Content() {
        // createSavedStateHandle hands the model this entry's arguments; each provider result is
        // cast to the type the constructor expects, so a provider returning another type throws
        // ClassCastException, while the CoroutineScope cast is nullable and lets a null through.
        val viewModel = locatorViewModel {
            // SwitchingProvider 62, on this entry's arguments.
            SubscriptionViewModel(
                createSavedStateHandle(), it.subscriptionsControllerProvider.get() as SubscriptionsController, it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository,
                it.sessionManagerProvider.get() as SessionManager, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        return RenderContentWithViewModel(viewModel, d())
    }

    fun buildRoute(subscriptionId: String): RouteDirection {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // The literal placeholder text is checked first, so a caller passing it gets the
            // prefixed marker form instead of a plain encoding; an empty id is caught next,
            // because encoding it would leave nothing after the slash.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + encodeForRoute(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> encodeForRoute(subscriptionId)
        }
        // Example: an id of abc gives edit_subscription_screen/abc, while an empty id gives the
        // base route followed by the fixed empty-id marker.
        return RouteDirection("$baseRoute/$encodedSubscriptionId")
    }

    override fun invoke(navArgs: EditSubscriptionScreenNavArgs): Direction {
        return buildRoute((navArgs as EditSubscriptionScreenNavArgs).subscriptionId)
    }

    override fun argsFrom(bundle: Bundle?): EditSubscriptionScreenNavArgs {
        // NavType.StringType reads the key as a String; a null bundle or a missing key both end in
        // the exception.
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return EditSubscriptionScreenNavArgs(subscriptionId)
    }

    /** Reads the id from a SavedStateHandle, with the same error as the Bundle variant. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): EditSubscriptionScreenNavArgs = argsFrom(
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
    )

    override fun toString(): String = "EditSubscriptionScreenDestination"
}
