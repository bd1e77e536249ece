/*
 * Declares the destination for confirming a pay-as-you-go plan change. planId and planChangeType
 * travel as path segments, and requestSource travels as a query parameter. The invoke overloads
 * build that path, the navArgument types decode it, and the argsFrom pair rebuilds
 * ConfirmPlanPayGNavArgs from a SavedStateHandle or a Bundle before ConfirmPlanPayGScreen is
 * shown. The keys at the bottom must match across the pattern, the argument list and both readers.
 */
package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.ConfirmPlanPayGScreen
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import app.config2.ConverterRegistry
import encoding.urlEncode
import app.coroutines2.ConfirmPlanPayGNavArgs
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRouteRequest
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.payg.actions.PlanChangeType
import androidx.navigation.navArgument
import plans.NavRoute

data object ConfirmPlanPayGScreenDestination : NavDestination(),
    TypedDestination<ConfirmPlanPayGNavArgs> {

    private const val SCREEN_PATH = "confirm_plan_pay_g_screen"
    /**
     * Example: plan p1 gives confirm_plan_pay_g_screen/p1/<serialized
     * type>?requestSource=<serialized source>.
     */
    const val ROUTE = "${SCREEN_PATH}/{$PLAN_ID}/{$PLAN_CHANGE_TYPE}" + "?$REQUEST_SOURCE={$REQUEST_SOURCE}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    /**
     * This list is in a different order from ROUTE. Entries are matched to the pattern by name, so
     * only the keys have to agree.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(PLAN_ID) {
                type = stringArg
            },
            navArgument(REQUEST_SOURCE) {
                type = ConverterRegistry.bannerConverter
            },
            navArgument(PLAN_CHANGE_TYPE) {
                type = ConverterRegistry.imageConverter
            }
        )

    /** The same arguments under the name the plan change view model reads them by. */
    fun fromSavedState(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle)

    /**
     * Throws a RuntimeException for the first missing value in constructor order: planId, then
     * requestSource, then planChangeType. The converter results use a plain cast, so a wrong
     * non-null type would throw ClassCastException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ConfirmPlanPayGNavArgs =
        ConfirmPlanPayGNavArgs(
            planId = savedStateHandle.get<String>(PLAN_ID)
                ?: throw RuntimeException("'$PLAN_ID' argument is mandatory, but was not present!"),
            requestSource = ConverterRegistry.bannerConverter.get(savedStateHandle, REQUEST_SOURCE) as NavRoute?
                ?: throw RuntimeException("'$REQUEST_SOURCE' argument is not mandatory and not nullable but was not present!"),
            planChangeType = ConverterRegistry.imageConverter.get(savedStateHandle, PLAN_CHANGE_TYPE) as PlanChangeType?
                ?: throw RuntimeException("'$PLAN_CHANGE_TYPE' argument is mandatory, but was not present!"),
        )

    /**
     * requestSource comes before planChangeType in the parameters, yet the path puts
     * planChangeType second and requestSource in the query. Callers passing arguments by position
     * must follow the parameter order.
     */
    operator fun invoke(
        planId: String,
        requestSource: NavRoute,
        planChangeType: PlanChangeType,
    ): RouteDirection {
        // The literal {planId} placeholder gets a marker prefix and is then encoded, an empty id
        // becomes a marker pair, and any other id is URL-encoded.
        val route =
            "${SCREEN_PATH}/${
                when {
                    planId == "{$PLAN_ID}" -> "%02def%03${planId.urlEncode()}"
                    planId.isEmpty() -> "%02%03"
                    else -> planId.urlEncode()
                }
            }/${
                ConverterRegistry.imageConverter.serializeValue(planChangeType)
            }" + "?$REQUEST_SOURCE=${
                ConverterRegistry.bannerConverter.serializeValue(requestSource)
            }"
        return app.billing2.ComposeHelpers.createRoute(route)
    }

    override fun invoke(args: ConfirmPlanPayGNavArgs): NavRouteRequest {
        val planId = args.planId
        val requestSource = args.requestSource
        val planChangeType = args.planChangeType
        return invoke(planId, requestSource, planChangeType)
    }

    /**
     * Uses the same reads and messages as the SavedStateHandle version. A null bundle fails on
     * planId first.
     */
    override fun argsFrom(bundle: Bundle?): ConfirmPlanPayGNavArgs =
        ConfirmPlanPayGNavArgs(
            planId = bundle?.let { NavType.StringType[it, PLAN_ID] }
                ?: throw RuntimeException("'$PLAN_ID' argument is mandatory, but was not present!"),
            requestSource = bundle?.let { ConverterRegistry.bannerConverter[it, REQUEST_SOURCE] as NavRoute? }
                ?: throw RuntimeException("'$REQUEST_SOURCE' argument is not mandatory and not nullable but was not present!"),
            planChangeType = bundle?.let { ConverterRegistry.imageConverter[it, PLAN_CHANGE_TYPE] as PlanChangeType? }
                ?: throw RuntimeException("'$PLAN_CHANGE_TYPE' argument is mandatory, but was not present!"),
        )

    @Composable
    override fun NavEntryScope<ConfirmPlanPayGNavArgs>.Content() {
        // The screen gets the back-stack entry, with the NavController under the parameter name
        // extra.
        ConfirmPlanPayGScreen(
            entry = navBackStackEntry,
            extra = navController,
        )
    }
}

private const val PLAN_ID: String = "planId"
private const val PLAN_CHANGE_TYPE: String = "planChangeType"
private const val REQUEST_SOURCE: String = "requestSource"
