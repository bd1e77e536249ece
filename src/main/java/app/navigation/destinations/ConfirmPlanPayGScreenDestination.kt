package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.ConfirmPlanPayGScreen
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import app.config2.ConverterRegistry
import app.consent3.urlEncode
import app.coroutines2.ConfirmPlanPayGNavArgs
import app.navigation.scope.NavEntryScope
import app.navigation2.NavDestination
import app.navigation2.NavRouteRequest
import app.navigation2.RouteDirection
import app.navigation2.TypedDestination
import app.payg.actions.PlanChangeType
import app.ui.screens.navArgument
import plans.NavRoute

/**
 * Destination taking a plan id and change type in the path, and requestSource in the query.
 */
data object ConfirmPlanPayGScreenDestination : NavDestination(),
    TypedDestination<ConfirmPlanPayGNavArgs> {

    private const val SCREEN_PATH = "confirm_plan_pay_g_screen"
    /**
     * The path order is planId, then planChangeType. arguments lists them in another order, which
     * is fine because arguments are matched by name.
     */
    const val ROUTE = "${SCREEN_PATH}/{$PLAN_ID}/{$PLAN_CHANGE_TYPE}" + "?$REQUEST_SOURCE={$REQUEST_SOURCE}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(PLAN_ID) {
                type = NavType.StringType
            },
            navArgument(REQUEST_SOURCE) {
                type = ConverterRegistry.bannerAdapter
            },
            navArgument(PLAN_CHANGE_TYPE) {
                type = ConverterRegistry.imageAdapter
            }
        )

    /**
     * SavedStateHandle variant. All three arguments are required, and the first one missing
     * throws.
     */
    fun argsFrom(savedStateHandle: SavedStateHandle): ConfirmPlanPayGNavArgs =
        ConfirmPlanPayGNavArgs(
            planId = savedStateHandle.get<String>(PLAN_ID)
                ?: throw RuntimeException("'$PLAN_ID' argument is mandatory, but was not present!"),
            requestSource = ConverterRegistry.bannerAdapter.get(savedStateHandle, REQUEST_SOURCE)
                ?: throw RuntimeException("'$REQUEST_SOURCE' argument is not mandatory and not nullable but was not present!"),
            planChangeType = ConverterRegistry.imageAdapter.get(savedStateHandle, PLAN_CHANGE_TYPE)
                ?: throw RuntimeException("'$PLAN_CHANGE_TYPE' argument is mandatory, but was not present!"),
        )

    /**
     * requestSource comes before planChangeType here, while the route puts planChangeType in the
     * path. Positional callers must follow this signature.
     */
    operator fun invoke(
        planId: String,
        requestSource: NavRoute,
        planChangeType: PlanChangeType,
    ): RouteDirection {
        val route =
            "${SCREEN_PATH}/${
                when {
                    planId == "{$PLAN_ID}" -> "%02def%03${planId.urlEncode()}"
                    planId.isEmpty() -> "%02%03"
                    else -> planId.urlEncode()
                }
            }/${
                ConverterRegistry.imageAdapter.encode(planChangeType)
            }" + "?$REQUEST_SOURCE=${
                ConverterRegistry.bannerAdapter.encode(requestSource)
            }"
        return app.billing2.createRoute(route)
    }

    /**
     * Delegates to the typed invoke with its parameter order: planId, requestSource,
     * planChangeType.
     */
    override fun invoke(args: ConfirmPlanPayGNavArgs): NavRouteRequest {
        val planId = args.planId
        val requestSource = args.requestSource
        val planChangeType = args.planChangeType
        return invoke(planId, requestSource, planChangeType)
    }

    /**
     * Bundle variant. A null bundle throws at planId, the first argument read.
     */
    override fun argsFrom(bundle: Bundle?): ConfirmPlanPayGNavArgs =
        ConfirmPlanPayGNavArgs(
            planId = bundle?.let { NavType.StringType[it, PLAN_ID] }
                ?: throw RuntimeException("'$PLAN_ID' argument is mandatory, but was not present!"),
            requestSource = bundle?.let { ConverterRegistry.bannerAdapter[it, REQUEST_SOURCE] }
                ?: throw RuntimeException("'$REQUEST_SOURCE' argument is not mandatory and not nullable but was not present!"),
            planChangeType = bundle?.let { ConverterRegistry.imageAdapter[it, PLAN_CHANGE_TYPE] }
                ?: throw RuntimeException("'$PLAN_CHANGE_TYPE' argument is mandatory, but was not present!"),
        )

    @Composable
    override fun NavEntryScope.Content() {
        // Unlike the other screens here, this one also receives extra.
        ConfirmPlanPayGScreen(
            entry = entry(),
            extra = extra,
        )
    }
}

private const val PLAN_ID: String = "planId"
private const val PLAN_CHANGE_TYPE: String = "planChangeType"
private const val REQUEST_SOURCE: String = "requestSource"
