package app.navigation.destinations

import app.screens.ComposeScreens.Companion.MinutesAddonsScreen
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import app.navigation.destinations.dependencies as c
import app.navigation.destinations.eventBus as d
import app.navigation.destinations.require as a
import bills.LeaveIdCheckScreen
import app.ui.plan.BillsScreen
import home.FirstBillScreen
import home.HomeScreen
import app.landing.LandingScreen
import leaveid.LeaveIdPayGScreen
import app.consent3.ConsentUtils.Companion.renderPlanScreen
import app.login.LoginScreen
import main.MainNavigator
import app.subscription2.SubscriptionRoute
import more.LeavingCostsPayGScreen
import app.sidesheet.SideSheetEdgeHelper.Companion.MoreScreen
import nextplan.NextPlanDetailsScreen
import payg.HomePayGScreen
import payg.ReplacementESimScreen
import payment.MakePaymentScreen
import paymenthistory.PaymentsHistoryScreen
import accessibility.PaymentsRoute
import app.ui.plan.PlanScreen
import planpayg.PlanPayGScreen
import purchases.PurchaseHistoryScreen
import register.LeaveIdScreen
import register.RegisterSuccessScreen
import retention.LeaveRetentionScreen
import services.ManageServicesScreen
import switchnetwork.LeaveIdSwitchNetworkScreen
import upgrade.UpgradeScreen
import wallet.LeaveIdPayGSwitchNetworkScreen
import addons.TopUpScreen
import addons.WalletUiUtils.WalletRoute
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import nav.result.NavResultObserver
import app.savedstate.SavedStateArgType
import app.injection.locatorMakeTopUpViewModel
import app.injection.locatorMinutesAddonsViewModel
import app.injection.locatorBillingViewModel
import app.injection.locatorPlanStateViewModel
import app.injection.locatorUpgradeOfferViewModel
import app.injection.locatorPreviousBillsViewModel
import app.injection.locatorLeaveViewModel

// One instance per destination; the index selects its route, name and screen content.
class ScreenDestination(private val index: Int) : BaseRoute(), DirectionDestinationSpec {

    /**
     * The index order must match across every when here and the companion constants. Any index
     * outside 0 to 28 falls to the else branch, so 29, negatives and larger numbers all resolve to
     * the replacement e-sim entry.
     */
    override val baseRoute: String
        get() = when (index) {
            0  -> "first_bill_screen"
            1  -> "home_pay_g_screen"
            2  -> "home_screen"
            3  -> "landing_screen"
            4  -> "leave_id_check_screen"
            5  -> "leave_id_pay_g_screen"
            6  -> "leave_id_pay_g_switch_network_screen"
            7  -> "leave_id_screen"
            8  -> "leave_id_switch_network_screen"
            9  -> "leave_retention_screen"
            10 -> "leaving_costs_pay_g_screen"
            11 -> "leaving_costs_screen"
            12 -> "login_details_screen"
            13 -> "main_screen"
            14 -> "make_payment_screen"
            15 -> "make_top_up_screen"
            16 -> "manage_services_screen"
            17 -> "minutes_addons_screen"
            18 -> "more_screen"
            19 -> "my_wallet_screen"
            20 -> "next_plan_details_screen"
            21 -> "payments_history_screen"
            22 -> "payments_screen"
            23 -> "plan_pay_g_screen"
            24 -> "plan_screen"
            25 -> "plan_upgrades_screen"
            26 -> "previous_bills_screen"
            27 -> "purchase_history_screen"
            28 -> "register_success_screen"
            else -> "replacement_e_sim_screen"
        }

    /**
     * This is identical to baseRoute for every index, because no destination appends arguments.
     * The two tables must stay in step.
     */
    override val route: String
        get() = when (index) {
            0 -> "first_bill_screen"
            1 -> "home_pay_g_screen"
            2 -> "home_screen"
            3 -> "landing_screen"
            4 -> "leave_id_check_screen"
            5 -> "leave_id_pay_g_screen"
            6 -> "leave_id_pay_g_switch_network_screen"
            7 -> "leave_id_screen"
            8 -> "leave_id_switch_network_screen"
            9 -> "leave_retention_screen"
            10 -> "leaving_costs_pay_g_screen"
            11 -> "leaving_costs_screen"
            12 -> "login_details_screen"
            13 -> "main_screen"
            14 -> "make_payment_screen"
            15 -> "make_top_up_screen"
            16 -> "manage_services_screen"
            17 -> "minutes_addons_screen"
            18 -> "more_screen"
            19 -> "my_wallet_screen"
            20 -> "next_plan_details_screen"
            21 -> "payments_history_screen"
            22 -> "payments_screen"
            23 -> "plan_pay_g_screen"
            24 -> "plan_screen"
            25 -> "plan_upgrades_screen"
            26 -> "previous_bills_screen"
            27 -> "purchase_history_screen"
            28 -> "register_success_screen"
            else -> "replacement_e_sim_screen"
        }

    /**
     * These names differ in form from the routes. For example, index 2 gives HomeScreenDestination
     * against the route home_screen.
     */
    override fun toString(): String {
        return when (index) {
            0 -> "FirstBillScreenDestination"
            1 -> "HomePayGScreenDestination"
            2 -> "HomeScreenDestination"
            3 -> "LandingScreenDestination"
            4 -> "LeaveIdCheckScreenDestination"
            5 -> "LeaveIdPayGScreenDestination"
            6 -> "LeaveIdPayGSwitchNetworkScreenDestination"
            7 -> "LeaveIdScreenDestination"
            8 -> "LeaveIdSwitchNetworkScreenDestination"
            9 -> "LeaveRetentionScreenDestination"
            10 -> "LeavingCostsPayGScreenDestination"
            11 -> "LeavingCostsScreenDestination"
            12 -> "LoginDetailsScreenDestination"
            13 -> "MainScreenDestination"
            14 -> "MakePaymentScreenDestination"
            15 -> "MakeTopUpScreenDestination"
            16 -> "ManageServicesScreenDestination"
            17 -> "MinutesAddonsScreenDestination"
            18 -> "MoreScreenDestination"
            19 -> "MyWalletScreenDestination"
            20 -> "NextPlanDetailsScreenDestination"
            21 -> "PaymentsHistoryScreenDestination"
            22 -> "PaymentsScreenDestination"
            23 -> "PlanPayGScreenDestination"
            24 -> "PlanScreenDestination"
            25 -> "PlanUpgradesScreenDestination"
            26 -> "PreviousBillsScreenDestination"
            27 -> "PurchaseHistoryScreenDestination"
            28 -> "RegisterSuccessScreenDestination"
            else -> "ReplacementESimScreenDestination"
        }
    }

    /**
     * No destination reads the bundle, so it may be null. The result is Unit for every index.
     */
    override fun argsFrom(bundle: Bundle?) = when (index) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            8 -> {}
            9 -> {}
            10 -> {}
            11 -> {}
            12 -> {}
            13 -> {}
            14 -> {}
            15 -> {}
            16 -> {}
            17 -> {}
            18 -> {}
            19 -> {}
            20 -> {}
            21 -> {}
            22 -> {}
            23 -> {}
            24 -> {}
            25 -> {}
            26 -> {}
            27 -> {}
            28 -> {}
            else -> {}
        }

    /**
     * There are no arguments to bind, so the shared instance itself is returned.
     */
    override fun invoke(args: Unit): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (index) {
            0 -> FirstBillScreen(null, d())
            // Indices 1, 2, 18, 23 and 24 receive c().a(MainNavigator::class) rather than d().
            1 -> HomePayGScreen(null, c().a(MainNavigator::class))
            2 -> HomeScreen(null, c().a(MainNavigator::class))
            3 -> LandingScreen(eventBus = d())
            4 -> LeaveIdCheckScreen(null, d())
            5 -> LeaveIdPayGScreen(null, d())
            6 -> LeaveIdPayGSwitchNetworkScreen(null, d())
            7 -> LeaveIdScreen(null, d())
            // Only this branch and the else branch pass a third argument, a result observer: this one
            // of ResultDestination, the else branch's of the passcode screen.
            8 -> {
                val nav = d()
                LeaveIdSwitchNetworkScreen(
                    null,
                    nav,
                    NavResultObserver(navBackStackEntry, ResultDestination::class, DestinationsStringNavType as DestinationsNavType<Any?>)
                )
            }
            9 -> LeaveRetentionScreen(null, d())
            10 -> LeavingCostsPayGScreen(null, d())
            11 -> renderPlanScreen(locatorLeaveViewModel(), d())
            // Indices 12, 13 and 28 and the else branch pass the navigator first and null second,
            // unlike the others. Each call follows its own screen's parameter order.
            12 -> LoginScreen(bus = d())
            13 -> SubscriptionRoute(d())
            14 -> MakePaymentScreen(null, d())
            15 -> TopUpScreen(locatorMakeTopUpViewModel(), navigator = d())
            16 -> ManageServicesScreen(null, d())
            17 -> MinutesAddonsScreen(locatorMinutesAddonsViewModel(), navigator = d())
            18 -> MoreScreen(null, c().a(MainNavigator::class), currentComposer, 0)
            19 -> WalletRoute(null, d(), currentComposer, 0)
            20 -> NextPlanDetailsScreen(null, d())
            21 -> PaymentsHistoryScreen(null, d())
            22 -> PaymentsRoute(locatorBillingViewModel(), eventBus = d())
            23 -> PlanPayGScreen(null, c().a(MainNavigator::class))
            24 -> PlanScreen(locatorPlanStateViewModel(), navigator = c().a(MainNavigator::class))
            25 -> UpgradeScreen(locatorUpgradeOfferViewModel(), eventBus = d())
            26 -> BillsScreen(locatorPreviousBillsViewModel(), navigator = d())
            27 -> PurchaseHistoryScreen(null, d())
            28 -> RegisterSuccessScreen(d(), null)
            else -> {
                val nav = d()
                ReplacementESimScreen(
                    nav,
                    null,
                    NavResultObserver(navBackStackEntry, EditSubscriptionOtpScreenDestination::class, SavedStateArgType.STRING_TYPE as DestinationsNavType<Any?>)
                )
            }
        }
    }

    /**
     * One shared instance per index. A new destination needs its own branch in every when, or it
     * lands in else and behaves as the replacement e-sim screen. Inserting one in the middle
     * shifts every later index in all five tables.
     */
    companion object {
        @JvmField val FIRST_BILL = ScreenDestination(0)
        @JvmField val HOME_PAY_G = ScreenDestination(1)
        @JvmField val HOME = ScreenDestination(2)
        @JvmField val LANDING = ScreenDestination(3)
        @JvmField val LEAVE_ID_CHECK = ScreenDestination(4)
        @JvmField val LEAVE_ID_PAY_G = ScreenDestination(5)
        @JvmField val LEAVE_ID_PAY_G_SWITCH_NETWORK = ScreenDestination(6)
        @JvmField val LEAVE_ID = ScreenDestination(7)
        @JvmField val LEAVE_ID_SWITCH_NETWORK = ScreenDestination(8)
        @JvmField val LEAVE_RETENTION = ScreenDestination(9)
        @JvmField val LEAVING_COSTS_PAY_G = ScreenDestination(10)
        @JvmField val LEAVING_COSTS = ScreenDestination(11)
        @JvmField val LOGIN_DETAILS = ScreenDestination(12)
        @JvmField val MAIN = ScreenDestination(13)
        @JvmField val MAKE_PAYMENT = ScreenDestination(14)
        @JvmField val MAKE_TOP_UP = ScreenDestination(15)
        @JvmField val MANAGE_SERVICES = ScreenDestination(16)
        @JvmField val MINUTES_ADDONS = ScreenDestination(17)
        @JvmField val MORE = ScreenDestination(18)
        @JvmField val MY_WALLET = ScreenDestination(19)
        @JvmField val NEXT_PLAN_DETAILS = ScreenDestination(20)
        @JvmField val PAYMENTS_HISTORY = ScreenDestination(21)
        @JvmField val PAYMENTS = ScreenDestination(22)
        @JvmField val PLAN_PAY_G = ScreenDestination(23)
        @JvmField val PLAN = ScreenDestination(24)
        @JvmField val PLAN_UPGRADES = ScreenDestination(25)
        @JvmField val PREVIOUS_BILLS = ScreenDestination(26)
        @JvmField val PURCHASE_HISTORY = ScreenDestination(27)
        @JvmField val REGISTER_SUCCESS = ScreenDestination(28)
        /**
         * 29 has no branch of its own in any when and resolves only through else.
         */
        @JvmField val REPLACEMENT_E_SIM = ScreenDestination(29)
    }
}
