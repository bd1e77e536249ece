package app.navigation.destinations

import account.api.SubscriptionType
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.ConverterRegistry
import app.navigation2.BaseDestination
import app.navigation2.RouteDirection
import app.navigation2.TypedDestination
import plans.AvailablePlansArgs
import plans.NavRoute
import plans.SubscriptionScreen
import scope.ScreenScope

/**
 * Destination for the plans screen. Its route carries subscriptionType as a path segment and
 * requestSource as a query parameter.
 */
object AvailablePlansScreenDestination : BaseDestination(),
    TypedDestination<AvailablePlansArgs> {
    override val baseRoute: String = "available_plans_screen"

    /**
     * The braced placeholder names must match the navArgument names below and the keys read in
     * argsFrom and fromSavedStateHandle.
     */
    override val route: String =
        "$baseRoute/{subscriptionType}?requestSource={requestSource}"

    /**
     * createRoute takes requestSource first and subscriptionType second, although the path puts
     * subscriptionType first.
     */
    override fun invoke(navArgs: AvailablePlansArgs) =
        createRoute(navArgs.requestSource, navArgs.subscriptionType)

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
     * Rebuilds the args from a navigation Bundle. If either value is missing, this throws
     * RuntimeException rather than returning partial args.
     */
    override fun argsFrom(bundle: Bundle?): AvailablePlansArgs =
        AvailablePlansArgs(
            requestSource =
                ConverterRegistry.bannerConverter.safeGet(
                    "requestSource",
                    bundle,
                ) ?: throw RuntimeException(
                    "'requestSource' argument is not mandatory and not nullable but was not present!",
                ),
            subscriptionType =
                ConverterRegistry.cookieConverter.safeGet(
                    "subscriptionType",
                    bundle,
                ) ?: throw RuntimeException(
                    "'subscriptionType' argument is mandatory, but was not present!",
                ),
        )

    /**
     * Does the same rebuild as argsFrom, but reads from a SavedStateHandle with the same keys and
     * the same exceptions.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AvailablePlansArgs =
        AvailablePlansArgs(
            requestSource =
                ConverterRegistry.bannerConverter.fromSavedState(
                    savedStateHandle,
                    "requestSource",
                ) ?: throw RuntimeException(
                    "'requestSource' argument is not mandatory and not nullable but was not present!",
                ),
            subscriptionType =
                ConverterRegistry.cookieConverter.fromSavedState(
                    savedStateHandle,
                    "subscriptionType",
                ) ?: throw RuntimeException(
                    "'subscriptionType' argument is mandatory, but was not present!",
                ),
        )

    /**
     * Produces "available_plans_screen/<serialized type>?requestSource=<serialized source>". Each
     * value is serialized by the converter declared for its argument, so it parses back to the
     * same value.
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
    override fun Content(scope: ScreenScope<AvailablePlansArgs>) {
        SubscriptionScreen(null, scope.navigator)
    }

    override fun toString(): String = "AvailablePlansScreenDestination"
}
