package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.*
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.BaseRoute as a_2
import com.ramcosta.composedestinations.spec.Direction as f_2
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec as i_2
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as l_2
import com.ramcosta.composedestinations.spec.TypedRoute as m

/**
 * The root graph: the host MainScreen draws for a passing start (first commit: app/ui/ContentLambda3 variant 2's
 * DestinationsNavHost, started at ROOT_CONTENT), with the argument-less and argument destinations under
 * app/navigation/destinations; the bottom-navigation tabs stay in [BottomNavigationNavGraph], which has its own host.
 */
@Keep
public object RootNavGraph : a_2(), TypedNavHostGraphSpec<Unit>, f_2 {
    /**
     * This must stay above defaultStartDirection, because property initializers run in declaration
     * order.
     */
    override val startRoute: m<Unit> = MultiScreenDestination.ROOT_CONTENT

    // Falls back to the start route's base route when there are no start arguments
    override val defaultStartDirection: f_2 = defaultStartArgs
        ?.let { startRoute.invoke(it) }
        ?: com.ramcosta.composedestinations.spec.Direction(startRoute.baseRoute)

    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

    /**
     * This string also serves as baseRoute, so changing it changes the route for this graph.
     */
    override val route: String = "root"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val baseRoute: String
        get() = route

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val destinations: List<l_2<*>>
        get() = listOf(
            MultiScreenDestination.REPLACEMENT_SIM_SCREEN,
            MultiScreenDestination.ROOT_CONTENT,
            MultiScreenDestination.SIM_PHONE_MANAGEMENT_SCREEN,
            MultiScreenDestination.SINGLE_UPGRADE_SCREEN,
            MultiScreenDestination.SUBSCRIPTIONS_SCREEN,
            MultiScreenDestination.SWITCH_TO_ID_CHECK_SCREEN,
            MultiScreenDestination.SWITCH_TO_ID_OPTIONS_SCREEN,
            MultiScreenDestination.UPCOMING_BILL_PRO_RATA_SCREEN,
            MultiScreenDestination.YOUR_USAGE_SCREEN,
            ScreenDestination.FIRST_BILL,
            ScreenDestination.LANDING,
            ScreenDestination.LEAVE_ID_CHECK,
            ScreenDestination.LEAVE_ID_PAY_G,
            ScreenDestination.LEAVE_ID_PAY_G_SWITCH_NETWORK,
            ScreenDestination.LEAVE_ID,
            ScreenDestination.LEAVE_ID_SWITCH_NETWORK,
            ScreenDestination.LEAVE_RETENTION,
            ScreenDestination.LEAVING_COSTS_PAY_G,
            ScreenDestination.LEAVING_COSTS,
            ScreenDestination.LOGIN_DETAILS,
            ScreenDestination.MAIN,
            ScreenDestination.MAKE_PAYMENT,
            ScreenDestination.MAKE_TOP_UP,
            ScreenDestination.MANAGE_SERVICES,
            ScreenDestination.MINUTES_ADDONS,
            ScreenDestination.MY_WALLET,
            ScreenDestination.NEXT_PLAN_DETAILS,
            ScreenDestination.PAYMENTS_HISTORY,
            ScreenDestination.PAYMENTS,
            ScreenDestination.PLAN_UPGRADES,
            ScreenDestination.PREVIOUS_BILLS,
            ScreenDestination.PURCHASE_HISTORY,
            ScreenDestination.REGISTER_SUCCESS,
            ScreenDestination.REPLACEMENT_E_SIM,
            ScreenDestination2.NordaFenCountrySelectorScreenDestination,
            ScreenDestination2.ActivateSimScreenDestination,
            ScreenDestination2.ActivationInProgressScreenDestination,
            ScreenDestination2.AddAnotherNumberScreenDestination,
            ScreenDestination2.AddCardConfirmAddressScreenDestination,
            ScreenDestination2.AvailablePlansCheckScreenDestination,
            ScreenDestination2.BillCappingScreenDestination,
            ScreenDestination2.BillingMethodScreenDestination,
            ScreenDestination2.BlockSimScreenDestination,
            ScreenDestination2.NordaFenEnableInternationalCallsScreenDestination,
            ScreenDestination2.NordaFenFaqScreenDestination,
            ScreenDestination2.NordaFenSearchScreenDestination,
            ScreenDestination2.CancelMyPlanScreenDestination,
            ScreenDestination2.CancelMySimScreenDestination,
            ScreenDestination2.CancelMySimSuccessScreenDestination,
            ScreenDestination2.ChangeDateOutstandingBalanceErrorScreenDestination,
            ScreenDestination2.ChangeDateRecentErrorScreenDestination,
            ScreenDestination2.ChangePaymentDateScreenDestination,
            ScreenDestination2.ChangePaymentDateWarningScreenDestination,
            ScreenDestination2.CustomerServicePinScreenDestination,
            ScreenDestination2.DataAddonsScreenDestination,
            ScreenDestination2.DeleteAccountScreenDestination,
            ScreenDestination2.DeviceRoamingSettingsScreenDestination,
            ScreenDestination2.DisconnectedGetPacScreenDestination,
            ScreenDestination2.EnableBiometricsScreenDestination,
            ScreenDestination2.EnableNotificationsScreenDestination,
            ScreenDestination2.EnableRoamingScreenDestination,
            AddSubscriptionScreenDestination,
            AddSubscriptionStatusCheckerScreenDestination,
            AddonSuccessScreenDestination,
            AddonsDetailScreenDestination,
            AddonsScreenDestination,
            AutoRenewScreenDestination,
            AvailablePlansScreenDestination,
            CancelMyPlanSuccessScreenDestination,
            ChangeMonthlyPlanSuccessScreenDestination,
            CommunicationConsentScreenDestination,
            ConfirmAddressScreenDestination,
            ConfirmChangeMonthlyPlanScreenDestination,
            ConfirmPayGPlanPaymentScreenDestination,
            ConfirmPaymentScreenDestination,
            ConfirmPlanPayGScreenDestination,
            CurrysElneTraOverviewDestination,
            DisconnectedGetPacResultDestination,
            EditDirectDebitWarningScreenDestination,
            EditPinScreenDestination,
            EditSubscriptionEmailScreenDestination,
            EditSubscriptionOtpScreenDestination,
            EditSubscriptionScreenDestination,
            EditSubscriptionSuccessScreenDestination,
            ElneTraEditConsentScreenDestination,
            ElneTraEditRetailerConsentScreenDestination,
            ElneTraOnboardingDecisionScreenDestination,
            ElneTraOverviewScreenDestination,
            ElneTraRetailerConsentScreenDestination,
            ElneTraRetailerEmailScreenDestination,
            LeaveIdPayGSuccessScreenDestination,
            LeaveIdSuccessScreenDestination,
            MakeTopUpPaymentScreenDestination,
            MarketingPreferencesScreenDestination,
            NordaFenAvailableAddonsScreenDestination,
            NordaFenCancelAddonSuccessScreenDestination,
            NordaFenComingSoonScreenDestination,
            NordaFenConfirmAddonScreenDestination,
            NordaFenManageAddonDestination,
            NordaFenSeeAllCountriesDestination,
            NordaFenSuccessScreenDestination,
            PayGPlanChangeSuccessScreenDestination,
            PreLoadAddressScreenDestination,
            PreLoadSubscriptionDestination,
            RelinkSubscriptionDestination,
            ReplacementESimSuccessDestination,
            RoamingAddonsScreenDestination,
            SetupDirectDebitScreenDestination,
            SuccessScreenDestination,
            SwitchStep1ScreenDestination,
            SwitchStep2ScreenDestination,
            SwitchStep3ScreenDestination,
            SwitchSuccessScreenDestination,
            SwitchToIdExplanationScreenDestination,
            SwitchUnavailableScreenDestination,
            UpgradeCommerceScreenDestination,
            ValnoFenScreenDestination,
            VerifyOtpScreenDestination,
        )

    override val nestedNavGraphs: List<i_2<*, *>>
        get() = emptyList()

    override val defaultStartArgs: Unit
        get() = Unit

    /**
     * The graph takes no arguments, so it acts as its own direction.
     */
    override fun invoke(navArgs: Unit): f_2 = this

    fun invoke(): f_2 = this

    /**
     * There are no arguments to read, so both overloads yield Unit.
     */
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) {}

    /**
     * This delegates to the Bundle overload, so it also yields Unit.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit {
        return argsFrom(navBackStackEntry.arguments)
    }

    override fun requireGraphArgs(bundle: Bundle?) {
        if (argsFrom(bundle) == null) {
            error("RootNavGraph navigation arguments were not present.")
        }
    }

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry) {
        if (argsFrom(navBackStackEntry.arguments) == null) {
            error("RootNavGraph navigation arguments were not present.")
        }
    }

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle) {
        if (argsFrom(savedStateHandle) == null) {
            error("RootNavGraph navigation arguments were not present.")
        }
    }

    override fun toString(): String = "RootNavGraph"
}
