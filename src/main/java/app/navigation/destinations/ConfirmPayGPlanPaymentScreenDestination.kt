/*
 * Declares the navigation destination for confirming a pay-as-you-go plan payment. Its route has
 * three path segments and one query parameter. Callers build a route with either invoke, which
 * turns typed values into path text. The navigation host decodes that text with the declared
 * navArgument types, and either argsFrom rebuilds ConfirmPayGPlanPaymentScreenNavArgs from a
 * Bundle or a SavedStateHandle. The key constants at the bottom tie the pattern, the argument list
 * and both readers together, while invoke places path values by position, so their order must
 * follow ROUTE.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import app.config2.ConverterRegistry
import encoding.urlEncode
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRouteRequest
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.payg.ConfirmPayGPlanPaymentScreenNavArgs
import app.payg.ViewModelScreen
import app.payg.actions.PlanChangeType
import androidx.navigation.navArgument
import plans.NavRoute

data object ConfirmPayGPlanPaymentScreenDestination : NavDestination(),
    TypedDestination<ConfirmPayGPlanPaymentScreenNavArgs> {

    private const val SCREEN_PATH = "confirm_pay_g_plan_payment_screen"
    /**
     * Path segments are positional, and requestSource travels in the query, e.g.
     * confirm_pay_g_plan_payment_screen/p1/true/<serialized type>?requestSource=<serialized
     * source>.
     */
    const val ROUTE = "${SCREEN_PATH}/{$PLAN_ID}/{$AUTO_RENEW_ENABLED}/{$PLAN_CHANGE_TYPE}" + "?$REQUEST_SOURCE={$REQUEST_SOURCE}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    /**
     * The list is rebuilt on each read. Every key must also appear in ROUTE, and its type decides
     * how the raw segment is parsed before argsFrom reads it.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(PLAN_ID) {
                type = stringArg
            },
            navArgument(AUTO_RENEW_ENABLED) {
                type = NavType.BoolType
            },
            navArgument(PLAN_CHANGE_TYPE) {
                // PLAN_CHANGE_TYPE and REQUEST_SOURCE are decoded by the same converters that
                // invoke uses to serialize them, so each converter must round-trip its value.
                type = ConverterRegistry.imageConverter
            },
            navArgument(REQUEST_SOURCE) {
                type = ConverterRegistry.bannerConverter
            }
        )

    /**
     * Throws a RuntimeException naming the first missing value, in constructor order.
     * autoRenewEnabled is fetched as Any and cast with as?, so a non-Boolean value is reported as
     * missing. The two converter results use a plain cast instead, which would throw
     * ClassCastException on a wrong non-null type.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ConfirmPayGPlanPaymentScreenNavArgs =
        ConfirmPayGPlanPaymentScreenNavArgs(
            planId = savedStateHandle.get<String>(PLAN_ID)
                ?: throw RuntimeException("'$PLAN_ID' argument is mandatory, but was not present!"),
            autoRenewEnabled = savedStateHandle.get<Any>(AUTO_RENEW_ENABLED) as? Boolean
                ?: throw RuntimeException("'$AUTO_RENEW_ENABLED' argument is mandatory, but was not present!"),
            planChangeType = ConverterRegistry.imageConverter.get(savedStateHandle, PLAN_CHANGE_TYPE) as PlanChangeType?
                ?: throw RuntimeException("'$PLAN_CHANGE_TYPE' argument is mandatory, but was not present!"),
            requestSource = ConverterRegistry.bannerConverter.get(savedStateHandle, REQUEST_SOURCE) as NavRoute?
                ?: throw RuntimeException("'$REQUEST_SOURCE' argument is not mandatory and not nullable but was not present!"),
        )

    /** The same arguments under the name the payment view model reads them by. */
    fun fromSavedState(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle)

    operator fun invoke(
        planId: String,
        autoRenewEnabled: Boolean,
        planChangeType: PlanChangeType,
        requestSource: NavRoute,
    ): RouteDirection {
        // planId has three cases. The literal placeholder text {planId} is prefixed with a fixed
        // marker and still URL-encoded. An empty id becomes a marker pair instead of an empty
        // segment. Any other id is URL-encoded.
        val route =
            "${SCREEN_PATH}/${
                when {
                    planId == "{$PLAN_ID}" -> "%02def%03${planId.urlEncode()}"
                    planId.isEmpty() -> "%02%03"
                    else -> planId.urlEncode()
                }
            }/${
                autoRenewEnabled.toString() ?: "%02null%03"
            }/${ConverterRegistry.imageConverter.serializeValue(planChangeType)}" + "?$REQUEST_SOURCE=${
                ConverterRegistry.bannerConverter.serializeValue(requestSource)
            }"
        return app.billing2.ComposeHelpers.createRoute(route)
    }

    override fun invoke(args: ConfirmPayGPlanPaymentScreenNavArgs): NavRouteRequest {
        val planId = args.planId
        val autoRenewEnabled = args.autoRenewEnabled
        val planChangeType = args.planChangeType
        val requestSource = args.requestSource
        // Unpacks the args and delegates, so both entry points produce identical route text.
        return invoke(planId, autoRenewEnabled, planChangeType, requestSource)
    }

    /**
     * Uses the same checks and messages as the SavedStateHandle reader. A null bundle fails on
     * planId first, because every field goes through bundle?.
     */
    override fun argsFrom(bundle: Bundle?): ConfirmPayGPlanPaymentScreenNavArgs =
        ConfirmPayGPlanPaymentScreenNavArgs(
            planId = bundle?.let { NavType.StringType[it, PLAN_ID] }
                ?: throw RuntimeException("'$PLAN_ID' argument is mandatory, but was not present!"),
            autoRenewEnabled =
                bundle?.get(AUTO_RENEW_ENABLED) as? Boolean
                    ?: throw RuntimeException("'$AUTO_RENEW_ENABLED' argument is mandatory, but was not present!"),
            planChangeType = bundle?.let { ConverterRegistry.imageConverter[it, PLAN_CHANGE_TYPE] as PlanChangeType? }
                ?: throw RuntimeException("'$PLAN_CHANGE_TYPE' argument is mandatory, but was not present!"),
            requestSource = bundle?.let { ConverterRegistry.bannerConverter[it, REQUEST_SOURCE] as NavRoute? }
                ?: throw RuntimeException("'$REQUEST_SOURCE' argument is not mandatory and not nullable but was not present!"),
        )

    @Composable
    override fun NavEntryScope<ConfirmPayGPlanPaymentScreenNavArgs>.Content() {
        // The screen receives the back-stack entry and the NavController, not the parsed args.
        ViewModelScreen(
            entry = navBackStackEntry,
            navController = navController,
        )
    }
}

private const val PLAN_ID: String = "planId"
private const val AUTO_RENEW_ENABLED: String = "autoRenewEnabled"
private const val PLAN_CHANGE_TYPE: String = "planChangeType"
private const val REQUEST_SOURCE: String = "requestSource"
