/*
 * Defines thirty argument-less navigation destinations with one class. Its integer index selects,
 * through parallel when tables, the composable to show, the route string and the debug name. The
 * companion creates one instance for each index from 0 to 29 and gives a few of them second names.
 * Callers navigate with these objects, and because there are no arguments, invoke hands the
 * instance back as its own direction. Every table maps 0 to 28 explicitly and sends any other
 * index to the roaming screen, so all four tables must be edited together whenever a screen is
 * added, removed or reordered.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import addons.ComposeHelpers
import addons.UiScreens
import args.NoArgs
import app.subscription2.NavigatorAdapter
import app.subscription2.PreviewFooter
import app.subscription2.PreviewHeader
import app.screens.list.ViewModelScreen
import cancellation.AppUiFlow
import config.ConfigAdapters
import app.dashboard.ArrayUtils
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestinationBase
import com.ramcosta.composedestinations.spec.Direction as NavDestinationRef
import notifications.permission.NotificationsPermissionRequest
import numbers.AddNumberRoute
import app.payg.SimUiUtils
import app.ui.plan.LeaveScreen
import results.ResultRecipients
import app.screens.ComposeScreens
import app.ui.screens.AppUiUtils
import selbemex.BillingEmailScreens as EsimScreens
import simui.ChangeDateErrorScreens
import app.sim.ui.FontUtils
import simui.ScreenComposables
import app.util2.CommonUtils
import addons.BillingScreen
import addons.StateScreen
import app.dashboard.ActivationInProgressScreen
import app.dashboard.navigatorSection
import app.payments3.ChangePaymentDateFlow
import app.payg.PaymentDateWarningScreen
import app.screens.ViewModelHost
import app.sim.ui.BillCapScreen
import app.sim.ui.resultRecipient
import app.ui.screens.AddCardConfirmAddressScreen
import app.util2.ChangeDateRecentErrorScreen
import app.util2.ComposeLeaveScreen
import app.util2.ComposeUpdateScreen
import roaming.EnableRoamingRoute
import app.injection.locatorCountrySelectorViewModel
import app.injection.locatorActivateSimViewModel
import app.injection.locatorReminderViewModel
import app.injection.locatorDisconnectedLeaveIdViewModel
import app.injection.locatorPinViewModel
import app.injection.locatorNotificationsViewModel
import app.injection.locatorRoamingSettingsViewModel

// Argument-less destinations sharing one implementation; [index] selects the screen.
class ScreenDestination2(@JvmField val index: Int) :
    NavDestinationBase(),
    TypedDestinationSpec<NoArgs>, NavDestinationRef {

    /**
     * Ignores the bundle, including a null one, and returns NoArgs for every index; all the
     * branches yield the same object, so no screen here reads launch arguments.
     */
    override fun argsFrom(bundle: Bundle?): NoArgs {
        return when (index) {
            0 -> NoArgs
            1 -> NoArgs
            2 -> NoArgs
            3 -> NoArgs
            4 -> NoArgs
            5 -> NoArgs
            6 -> NoArgs
            7 -> NoArgs
            8 -> NoArgs
            9 -> NoArgs
            10 -> NoArgs
            11 -> NoArgs
            12 -> NoArgs
            13 -> NoArgs
            14 -> NoArgs
            15 -> NoArgs
            16 -> NoArgs
            17 -> NoArgs
            18 -> NoArgs
            19 -> NoArgs
            20 -> NoArgs
            21 -> NoArgs
            22 -> NoArgs
            23 -> NoArgs
            24 -> NoArgs
            25 -> NoArgs
            26 -> NoArgs
            27 -> NoArgs
            28 -> NoArgs
            else -> NoArgs
        }
    }

    /**
     * Restoring from saved state also yields NoArgs without reading the handle, which matches the
     * bundle overload.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NoArgs = NoArgs

    /**
     * Renders the screen chosen by index inside the destination scope. Most branches pass
     * eventBus() as the navigation target and null for an optional first parameter. A few instead
     * get their view model from a locator function called here during composition. Any index
     * outside 0 to 28, not only 29, reaches the else branch and shows the roaming route.
     */
    @Composable
    override fun DestinationScope<NoArgs>.Content() {
        when (index) {
            // Index 0 passes a recipient built from this scope and ConfigAdapters.DEFAULT as
            // resultSender, alongside a locator-supplied view model.
            0 -> ViewModelScreen(locatorCountrySelectorViewModel(), eventBus = eventBus(), resultSender = FontUtils.resultRecipient(this, ConfigAdapters.DEFAULT))
            // Indices 1, 13 and 20 pass eventBus() under the parameter name navigator, and index
            // 28 passes it as eventBus. These named arguments tie the calls to those parameter
            // names, so renaming a parameter in a screen breaks the call here.
            1 -> SimUiUtils.ActivateSimScreen(locatorActivateSimViewModel(), navigator = eventBus())
            2 -> ArrayUtils.ActivationInProgressScreen(null, eventBus())
            3 -> AddNumberRoute(eventBus(), null)
            4 -> AppUiUtils.AddCardConfirmAddressScreen(null, eventBus())
            5 -> ComposeScreens.ViewModelHost(null, eventBus())
            6 -> FontUtils.BillCapScreen(null, eventBus())
            7 -> CommonUtils.ComposeUpdateScreen(null, eventBus())
            // Index 8 looks up NavigatorAdapter in the scope's dependencies and casts the result.
            // If the registered object is not a NavigatorAdapter, the cast throws
            // ClassCastException during composition.
            8 -> ArrayUtils.navigatorSection(
                null,
                dependencies().require(NavigatorAdapter::class) as NavigatorAdapter
            )
            9 -> EsimScreens.BillingEmailRoute(null, eventBus())
            10 -> ScreenComposables.SubscriptionStatusScreen(eventBus(), null)
            11 -> ScreenComposables.ViewModelPage(null, eventBus())
            // Index 12 builds its result recipient from the current nav entry, keyed on
            // ScreenDestination2::class with ConfigAdapters.DEFAULT. It also receives
            // currentComposer and 0 as explicit trailing arguments, which must stay in step with
            // that function's parameter list.
            12 -> ComposeHelpers.CountryPickerScreen(
                null,
                eventBus(),
                ResultRecipients.resultRecipient(navEntry, ScreenDestination2::class, ConfigAdapters.DEFAULT),
                currentComposer, 0
            )
            13 -> LeaveScreen(locatorReminderViewModel(), navigator = eventBus())
            14 -> AppUiFlow.CancelMySimScreen(null, eventBus())
            15 -> ScreenComposables.CancelMySimSuccessScreen(null, eventBus())
            16 -> ChangeDateErrorScreens.OutstandingBalanceErrorScreen(null, eventBus())
            17 -> CommonUtils.ChangeDateRecentErrorScreen(null, eventBus())
            // Index 18 takes eventBus() as its only argument, with no nullable first parameter.
            18 -> ChangePaymentDateFlow(eventBus())
            19 -> SimUiUtils.PaymentDateWarningScreen(null, eventBus())
            20 -> SimUiUtils.CustomerPinScreen(locatorPinViewModel(), navigator = eventBus())
            21 -> ComposeHelpers.StateScreen(null, eventBus())
            // Index 22 takes the same explicit currentComposer and 0 trailing arguments as index
            // 12.
            22 -> ComposeHelpers.ViewModelDialog(null, eventBus(), currentComposer, 0)
            23 -> ComposeScreens.CheckRoamingSettingsRoute(eventBus(), locatorRoamingSettingsViewModel())
            24 -> CommonUtils.ComposeLeaveScreen(eventBus(), locatorDisconnectedLeaveIdViewModel())
            // Indices 25 and 26 receive neither eventBus() nor a view model.
            25 -> PreviewHeader()
            26 -> PreviewFooter()
            27 -> UiScreens.BillingScreen(null, eventBus())
            28 -> NotificationsPermissionRequest(locatorNotificationsViewModel(), eventBus = eventBus())
            else -> EnableRoamingRoute(eventBus(), null)
        }
    }

    /**
     * Base route for each index. With no arguments it carries no placeholders, which is why route
     * below repeats it entry for entry; for example, index 6 gives bill_capping_screen in both.
     */
    override val baseRoute: String
        get() = when (index) {
            0 -> "call_abroad_country_selector_screen"
            1 -> "activate_sim_screen"
            2 -> "activation_in_progress_screen"
            3 -> "add_another_number_screen"
            4 -> "add_card_confirm_address_screen"
            5 -> "available_plans_check_screen"
            6 -> "bill_capping_screen"
            7 -> "billing_method_screen"
            8 -> "bills_screen"
            9 -> "block_sim_screen"
            10 -> "call_abroad_enable_international_calls_screen"
            11 -> "call_abroad_faq_screen"
            12 -> "call_abroad_search_screen"
            13 -> "cancel_my_plan_screen"
            14 -> "cancel_my_sim_screen"
            15 -> "cancel_my_sim_success_screen"
            16 -> "change_date_outstanding_balance_error_screen"
            17 -> "change_date_recent_error_screen"
            18 -> "change_payment_date_screen"
            19 -> "change_payment_date_warning_screen"
            20 -> "customer_service_pin_screen"
            21 -> "data_addons_screen"
            22 -> "delete_account_screen"
            23 -> "device_roaming_settings_screen"
            24 -> "disconnected_get_pac_screen"
            25 -> "dummy_bills"
            26 -> "dummy_plan"
            27 -> "enable_biometrics_screen"
            28 -> "enable_notifications_screen"
            else -> "enable_roaming_screen"
        }

    /**
     * Full route, identical to baseRoute for every index. An edit to one table needs the same edit
     * here, or the two diverge for that screen.
     */
    override val route: String
        get() = when (index) {
            0 -> "call_abroad_country_selector_screen"
            1 -> "activate_sim_screen"
            2 -> "activation_in_progress_screen"
            3 -> "add_another_number_screen"
            4 -> "add_card_confirm_address_screen"
            5 -> "available_plans_check_screen"
            6 -> "bill_capping_screen"
            7 -> "billing_method_screen"
            8 -> "bills_screen"
            9 -> "block_sim_screen"
            10 -> "call_abroad_enable_international_calls_screen"
            11 -> "call_abroad_faq_screen"
            12 -> "call_abroad_search_screen"
            13 -> "cancel_my_plan_screen"
            14 -> "cancel_my_sim_screen"
            15 -> "cancel_my_sim_success_screen"
            16 -> "change_date_outstanding_balance_error_screen"
            17 -> "change_date_recent_error_screen"
            18 -> "change_payment_date_screen"
            19 -> "change_payment_date_warning_screen"
            20 -> "customer_service_pin_screen"
            21 -> "data_addons_screen"
            22 -> "delete_account_screen"
            23 -> "device_roaming_settings_screen"
            24 -> "disconnected_get_pac_screen"
            25 -> "dummy_bills"
            26 -> "dummy_plan"
            27 -> "enable_biometrics_screen"
            28 -> "enable_notifications_screen"
            else -> "enable_roaming_screen"
        }

    /**
     * With NoArgs there is nothing to fill into the route, so the destination itself serves as the
     * direction. Invoking X with NoArgs and navigating to X directly lead to the same route
     * string.
     */
    override fun invoke(navArgs: NoArgs): NavDestinationRef = this

    /**
     * Debug name matching the companion field that holds the same index; for example, index 0
     * prints NordaFenCountrySelectorScreenDestination. An index outside 0 to 28 prints the roaming
     * name even when it is not 29.
     */
    override fun toString(): String {
        return when (index) {
            0 -> "NordaFenCountrySelectorScreenDestination"
            1 -> "ActivateSimScreenDestination"
            2 -> "ActivationInProgressScreenDestination"
            3 -> "AddAnotherNumberScreenDestination"
            4 -> "AddCardConfirmAddressScreenDestination"
            5 -> "AvailablePlansCheckScreenDestination"
            6 -> "BillCappingScreenDestination"
            7 -> "BillingMethodScreenDestination"
            8 -> "BillsScreenDestination"
            9 -> "BlockSimScreenDestination"
            10 -> "NordaFenEnableInternationalCallsScreenDestination"
            11 -> "NordaFenFaqScreenDestination"
            12 -> "NordaFenSearchScreenDestination"
            13 -> "CancelMyPlanScreenDestination"
            14 -> "CancelMySimScreenDestination"
            15 -> "CancelMySimSuccessScreenDestination"
            16 -> "ChangeDateOutstandingBalanceErrorScreenDestination"
            17 -> "ChangeDateRecentErrorScreenDestination"
            18 -> "ChangePaymentDateScreenDestination"
            19 -> "ChangePaymentDateWarningScreenDestination"
            20 -> "CustomerServicePinScreenDestination"
            21 -> "DataAddonsScreenDestination"
            22 -> "DeleteAccountScreenDestination"
            23 -> "DeviceRoamingSettingsScreenDestination"
            24 -> "DisconnectedGetPacScreenDestination"
            25 -> "DummyBillsDestination"
            26 -> "DummyPlanDestination"
            27 -> "EnableBiometricsScreenDestination"
            28 -> "EnableNotificationsScreenDestination"
            else -> "EnableRoamingScreenDestination"
        }
    }

    companion object {
        @JvmField
        val NordaFenCountrySelectorScreenDestination = ScreenDestination2(0)

        @JvmField
        val ActivateSimScreenDestination = ScreenDestination2(1)

        @JvmField
        val ActivationInProgressScreenDestination = ScreenDestination2(2)

        @JvmField
        val AddAnotherNumberScreenDestination = ScreenDestination2(3)

        @JvmField
        val AddCardConfirmAddressScreenDestination = ScreenDestination2(4)

        @JvmField
        val AvailablePlansCheckScreenDestination = ScreenDestination2(5)

        @JvmField
        val BillCappingScreenDestination = ScreenDestination2(6)

        @JvmField
        val BillingMethodScreenDestination = ScreenDestination2(7)

        @JvmField
        val BillsScreenDestination = ScreenDestination2(8)

        @JvmField
        val BlockSimScreenDestination = ScreenDestination2(9)

        @JvmField
        val NordaFenEnableInternationalCallsScreenDestination = ScreenDestination2(10)

        @JvmField
        val NordaFenFaqScreenDestination = ScreenDestination2(11)

        @JvmField
        val NordaFenSearchScreenDestination = ScreenDestination2(12)

        @JvmField
        val CancelMyPlanScreenDestination = ScreenDestination2(13)

        @JvmField
        val CancelMySimScreenDestination = ScreenDestination2(14)

        @JvmField
        val CancelMySimSuccessScreenDestination = ScreenDestination2(15)

        @JvmField
        val ChangeDateOutstandingBalanceErrorScreenDestination = ScreenDestination2(16)

        @JvmField
        val ChangeDateRecentErrorScreenDestination = ScreenDestination2(17)

        @JvmField
        val ChangePaymentDateScreenDestination = ScreenDestination2(18)

        @JvmField
        val ChangePaymentDateWarningScreenDestination = ScreenDestination2(19)

        @JvmField
        val CustomerServicePinScreenDestination = ScreenDestination2(20)

        @JvmField
        val DataAddonsScreenDestination = ScreenDestination2(21)

        @JvmField
        val DeleteAccountScreenDestination = ScreenDestination2(22)

        @JvmField
        val DeviceRoamingSettingsScreenDestination = ScreenDestination2(23)

        @JvmField
        val DisconnectedGetPacScreenDestination = ScreenDestination2(24)

        @JvmField
        val DummyBillsDestination = ScreenDestination2(25)

        @JvmField
        val DummyPlanDestination = ScreenDestination2(26)

        @JvmField
        val EnableBiometricsScreenDestination = ScreenDestination2(27)

        @JvmField
        val EnableNotificationsScreenDestination = ScreenDestination2(28)

        /**
         * Index 29 has no branch of its own and relies on the else branch of all four tables.
         */
        @JvmField
        val EnableRoamingScreenDestination = ScreenDestination2(29)

        // The names that the decompiled Java actions read (app/dashboard/BalanceRowAction,
        // app/payment/actions/PaymentActionLambda) for the same destinations.
        @JvmField
        val billCapping = BillCappingScreenDestination
        /**
         * Each lower-case name refers to the very same instance as its long name, so an identity
         * comparison between the two names holds.
         */
        @JvmField
        val billingMethod = BillingMethodScreenDestination
        @JvmField
        val cancelMySimSuccess = CancelMySimSuccessScreenDestination
        @JvmField
        val changePaymentDate = ChangePaymentDateScreenDestination
        @JvmField
        val changePaymentDateWarning = ChangePaymentDateWarningScreenDestination
        @JvmField
        val deleteAccount = DeleteAccountScreenDestination
    }
}
