/*
 * Turns one navigation request into EventBus calls, with the case picked by the target number
 * fixed at construction. The single argument is cast to the type that case expects, so a
 * mismatched argument throws ClassCastException. Each case either pops the back stack, navigates
 * to a typed destination, or builds a string route with a serialised argument. Cases 4 and 7
 * attach a new handler (targets 5 and 6), and both of those targets only pop. Every case returns
 * Unit.
 */
package app.account.viewmodel

import app.account.LeaveIdResponse
import app.account.LeaveIdPayGResponse
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.billing5.ActiveAddon
import nordafen.SingleResult
import app.config2.AdapterRegistry
import app.navigation.EventBus
import kotlin.jvm.functions.Function1 as OneArgFunction
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.navigation2.RouteDirection as createRoute
import app.navigation.destinations.NordaFenConfirmAddonScreenDestination
import app.navigation.destinations.NordaFenManageAddonDestination
import app.navigation.destinations.EditPinScreenDestination
import app.navigation.destinations.EditSubscriptionScreenDestination
import app.navigation.destinations.LeaveIdPayGSuccessScreenDestination
import app.navigation.destinations.LeaveIdSuccessScreenDestination
import app.navigation.destinations.UpgradeCommerceScreenDestination
import app.popup.PopupType as PopupAction
import app.settings2.Subscription
import app.upgrades.AddonCountry
import java.time.LocalDate
import java.util.Date

internal class NavigationHandler(
    private val navigator: EventBus,
    private val target: Int
) : OneArgFunction<Any, Any> {
    /**
     * The pop-only targets 1, 2, 5, 6, 10 and 11 never read value.
     */
    override fun invoke(value: Any): Any {
        val result: Unit = Unit
        when (target) {
            0 -> {
                // Target 0: the leave response's PAC/STAC kind, code, expiry date, line rental and
                // extra charges become the success screen's arguments.
                val responseData = value as LeaveIdResponse
                navigator.navigate(
                    LeaveIdSuccessScreenDestination.buildRoute(
                        LeaveIdSuccessScreenNavArgs(
                            responseData.pacOrStac,
                            responseData.pacOrStacCode,
                            responseData.expiresAfterDate,
                            responseData.lineRentalAmount,
                            responseData.extraChargesAmount
                        )
                    )
                )
                return result
            }
            1 -> {
                navigator.pop()
                return result
            }
            2 -> {
                navigator.pop()
                return result
            }
            3 -> {
                // Target 3: the manage screen receives the add-on's id along with its expiry and
                // renewal dates.
                val activeAddon = value as ActiveAddon
                navigator.navigate(
                    NordaFenManageAddonDestination.route(activeAddon.id, activeAddon.expiryDate, activeAddon.renewalDate)
                )
                return result
            }
            4 -> {
                // Target 4: opens confirmation with the result's add-on country and add-on id. The
                // handler passed with it has target 5, which only pops.
                val nordaFen = value as SingleResult
                navigator.navigate(
                    NordaFenConfirmAddonScreenDestination(nordaFen.addonCountry, nordaFen.addon.id),
                    NavigationHandler(navigator, 5) as (Any) -> Any
                )
                return result
            }
            5 -> {
                navigator.pop()
                return result
            }
            6 -> {
                // call abroad coming soon
                navigator.pop()
                return result
            }
            7 -> {
                // Target 7: the cookie adapter encodes the country into the route path. The
                // attached handler has target 6, which only pops.
                val addonCountry = value as AddonCountry
                navigator.navigate(
                    createRoute("call_abroad_coming_soon_screen/" + AdapterRegistry.cookieAdapter.encode(addonCountry)),
                    NavigationHandler(navigator, 6) as (Any) -> Any
                )
                return result
            }
            8 -> {
                // Target 8: the Boolean's text form, "true" or "false", ends the route.
                val warningArgument = value as Boolean
                val argumentText: String? = warningArgument.toString()
                navigator.navigate(
                    createRoute("edit_direct_debit_warning_screen/" + (argumentText ?: "%02null%03"))
                )
                return result
            }
            9 -> {
                val subscriptionId = value as String
                // Navigate to EditPinScreen to change the pin for the subscription
                navigator.navigate(EditPinScreenDestination.route(subscriptionId, true))
                return result
            }
            10 -> {
                navigator.pop()
                return result
            }
            11 -> {
                navigator.pop()
                return result
            }
            12 -> {
                val url = value as String
                navigator.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupAction.Link, url))
                return result
            }
            13 -> {
                // Target 13: the current screen is popped before the success screen opens, so the
                // success screen takes its place instead of stacking above it. The expiry date is
                // serialised by disabledMode.
                val expiryDate = value as Date
                navigator.pop()
                navigator.navigate(createRoute("call_abroad_cancel_addon_success_screen/" + AdapterRegistry.disabledMode.serializeValue(expiryDate)))
                return result
            }
            14 -> {
                val addonCountry = value as AddonCountry
                navigator.navigate(createRoute("call_abroad_available_addons_screen/" + AdapterRegistry.cookieAdapter.encode(addonCountry)))
                return result
            }
            15 -> {
                // Target 15: works like target 0 but for pay-as-you-go, carrying the remaining
                // credit in place of the charges.
                val leaveIdPayGResponse = value as LeaveIdPayGResponse
                navigator.navigate(
                    LeaveIdPayGSuccessScreenDestination.buildRoute(
                        LeaveIdPayGSuccessScreenNavArgs(
                            leaveIdPayGResponse.pacOrStac,
                            leaveIdPayGResponse.pacOrStacCode,
                            leaveIdPayGResponse.expiresAfterDate,
                            leaveIdPayGResponse.remainingCredit
                        )
                    )
                )
                return result
            }
            16 -> {
                val currentSubscription = value as Subscription
                navigator.navigate(EditSubscriptionScreenDestination.buildRoute(currentSubscription.id))
                return result
            }
            else -> {
                // Any target not matched above, whether above 16 or negative, lands here and
                // requires a LocalDate, which enabledMode serialises into the route.
                val cancellationDate = value as LocalDate
                navigator.navigate(createRoute("cancel_my_plan_success_screen/" + AdapterRegistry.enabledMode.serializeValue(cancellationDate)))
                return result
            }
        }
    }
}
