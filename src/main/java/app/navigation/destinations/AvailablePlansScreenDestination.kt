/*
 * Registers the plans screen as a typed navigation destination whose route puts the subscription
 * type in the path and the request source in the query. createRoute writes an AvailablePlansArgs
 * into a route through the two converters declared in arguments, and the two argsFrom overloads
 * read those values back from a Bundle or a SavedStateHandle, throwing when either is absent.
 * Content builds a PlansViewModel from provided dependencies and hands it, with an event bus over
 * the nav controller, to the subscription screen.
 */
package app.navigation.destinations

import account.api.SubscriptionType
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.ConverterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as BaseDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.navigation.EventBus
import plans.AvailablePlansArgs
import plans.NavRoute
import plans.SubscriptionScreen
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.billing5.PlanRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import plans.PlansViewModel
import com.ramcosta.composedestinations.scope.DestinationScope as ScreenScope

object AvailablePlansScreenDestination : BaseDestination(),
    TypedDestination<AvailablePlansArgs> {
    override val baseRoute: String = "available_plans_screen"

    /**
     * The placeholder names here have to match the navArgument names below and the keys read in
     * argsFrom, or the values are not found.
     */
    override val route: String =
        "$baseRoute/{subscriptionType}?requestSource={requestSource}"

    /**
     * The arguments are passed source first, but createRoute puts the subscription type into the
     * path and the source into the query.
     */
    override fun invoke(navArgs: AvailablePlansArgs) =
        createRoute(navArgs.requestSource, navArgs.subscriptionType)

    /**
     * Neither argument declares a default or nullability, and both argsFrom methods throw when
     * either value is missing.
     */
    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("requestSource") {
                type = ConverterRegistry.bannerConverter
            },
            navArgument("subscriptionType") {
                type = ConverterRegistry.cookieConverter
            },
        )

    /**
     * A null bundle makes each let yield null, which reaches the elvis and throws; a present value
     * of another type fails the hard cast instead.
     */
    override fun argsFrom(bundle: Bundle?): AvailablePlansArgs =
        AvailablePlansArgs(
                bundle?.let { ConverterRegistry.bannerConverter.safeGet(
                    it,
                    "requestSource",
                ) } as NavRoute? ?: throw RuntimeException(
                    "'requestSource' argument is not mandatory and not nullable but was not present!",
                ),
                bundle?.let { ConverterRegistry.cookieConverter.safeGet(
                    it,
                    "subscriptionType",
                ) } as SubscriptionType? ?: throw RuntimeException(
                    "'subscriptionType' argument is mandatory, but was not present!",
                ),
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AvailablePlansArgs =
        AvailablePlansArgs(
                ConverterRegistry.bannerConverter.get(
                    savedStateHandle,
                    "requestSource",
                ) as NavRoute? ?: throw RuntimeException(
                    "'requestSource' argument is not mandatory and not nullable but was not present!",
                ),
                ConverterRegistry.cookieConverter.get(
                    savedStateHandle,
                    "subscriptionType",
                ) as SubscriptionType? ?: throw RuntimeException(
                    "'subscriptionType' argument is mandatory, but was not present!",
                ),
        )

    /**
     * For example, a type serialized as S and a source serialized as R give
     * "available_plans_screen/S?requestSource=R"; no placeholder or empty-value markers are added
     * here.
     */
    fun createRoute(
        requestSource: NavRoute,
        subscriptionType: SubscriptionType,
    ): RouteDirection =
        "${baseRoute}/${ConverterRegistry.cookieConverter.serializeValue(subscriptionType)}?requestSource=${
            ConverterRegistry.bannerConverter.serializeValue(requestSource)
        }".let {
            RouteDirection(it)
        }

    @Composable
    override fun ScreenScope<AvailablePlansArgs>.Content() {
        // The coroutine scope is cast to a nullable type, so a null from its provider passes
        // through, while the other three casts throw if their provider returns null or another
        // type.
        val viewModel = locatorViewModel {
            // SwitchingProvider 10, on this entry's arguments.
            PlansViewModel(
                createSavedStateHandle(), it.subscriptionsControllerProvider.get() as SubscriptionsController, it.planRepositoryProvider.get() as PlanRepository,
                it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        SubscriptionScreen(viewModel, EventBus(navController))
    }

    override fun toString(): String = "AvailablePlansScreenDestination"
}
