/*
 * Stands for ten destinations without arguments using one class, picking behaviour by an integer
 * index. baseRoute, route, toString and Content each switch on that index, so index n must mean
 * the same screen in every switch. The companion holds the instances 0 through 9. Any other index
 * falls into the else branches and acts as the usage screen, like index 9. With no arguments,
 * argsFrom yields Unit and invoke returns the instance itself as its Direction.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.AccountScreens
import app.dashboard.InAppPlayReviewRoute
import app.devices.SimPhoneManagementRoute
import app.mysubscriptions.SubscriptionsRoute
import com.ramcosta.composedestinations.spec.BaseRoute as DestinationBase
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec as DirectionDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import addons.UpgradeRoute
import app.plans.UsageRoute
import app.screens.ComposeScreens
import app.sim.ui.SimReplacementRoute
import app.sim.ui.ScreenComposables
import app.subscription2.NavigatorAdapter
import app.subscriptions.SubscriptionScreens
import app.screens.ViewModelBlock
import app.injection.locatorSimReplacementViewModel

/**
 * Nothing checks the range of index, so a value outside 0..9 behaves exactly like 9 in every
 * member.
 */
class MultiScreenDestination(val index: Int) : DestinationBase(), DirectionDestination {

    companion object {
        val REPLACEMENT_SIM_SCREEN = MultiScreenDestination(0)
        @JvmField
        val ROOT_CONTENT = MultiScreenDestination(1)
        @JvmField
        val SIM_PHONE_MANAGEMENT_SCREEN = MultiScreenDestination(2)
        val SINGLE_UPGRADE_SCREEN = MultiScreenDestination(3)
        @JvmField
        val SUBSCRIPTIONS_SCREEN = MultiScreenDestination(4)
        @JvmField
        val SWITCH_TO_ID_CHECK_SCREEN = MultiScreenDestination(5)
        val SWITCH_TO_ID_OPTIONS_SCREEN = MultiScreenDestination(6)
        @JvmField
        val TOP_UP_SCREEN = MultiScreenDestination(7)
        @JvmField
        val UPCOMING_BILL_PRO_RATA_SCREEN = MultiScreenDestination(8)
        @JvmField
        val YOUR_USAGE_SCREEN = MultiScreenDestination(9)
    }

    override val baseRoute: String
        get() = when (index) {
            0 -> "replacement_sim_screen"
            1 -> "root_content"
            2 -> "sim_phone_management_screen"
            3 -> "single_upgrade_screen"
            4 -> "subscriptions_screen"
            5 -> "switch_to_id_check_screen"
            6 -> "switch_to_id_options_screen"
            7 -> "top_up_screen"
            8 -> "upcoming_bill_pro_rata_screen"
            else -> "your_usage_screen"
        }

    /**
     * These are the same strings as baseRoute: with no arguments the route has no placeholders, so
     * the two lists must stay equal entry for entry.
     */
    override val route: String
        get() = when (index) {
            0 -> "replacement_sim_screen"
            1 -> "root_content"
            2 -> "sim_phone_management_screen"
            3 -> "single_upgrade_screen"
            4 -> "subscriptions_screen"
            5 -> "switch_to_id_check_screen"
            6 -> "switch_to_id_options_screen"
            7 -> "top_up_screen"
            8 -> "upcoming_bill_pro_rata_screen"
            else -> "your_usage_screen"
        }

    /**
     * Every branch yields Unit and the bundle is never read, so a null bundle is fine here.
     */
    override fun argsFrom(bundle: Bundle?): Unit = when (index) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        else -> Unit
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Each branch calls its own screen entry point with its own argument order. Branches 3 and
        // 6 also pass currentComposer and 0 as extra arguments.
        when (index) {
            0 -> SimReplacementRoute(locatorSimReplacementViewModel(), navigator = navigator)
            1 -> InAppPlayReviewRoute(null, navigator)
            2 -> SimPhoneManagementRoute(navigator, null)
            3 -> UpgradeRoute(navigator, null, currentComposer, 0)
            4 -> SubscriptionsRoute(null, navigator)
            5 -> ComposeScreens.ViewModelBlock(null, navigator)
            6 -> ScreenComposables.ViewModelScreen(navigator, null, currentComposer, 0)
            // This branch does not take the navigator from the scope. It asks buildDependencies()
            // for a NavigatorAdapter and casts the result, which throws if the object returned is
            // not a NavigatorAdapter.
            7 -> AccountScreens.ViewModelTabs(
                null,
                buildDependencies().require(NavigatorAdapter::class) as NavigatorAdapter
            )
            8 -> SubscriptionScreens.ChangePlanRoute(null, navigator)
            else -> UsageRoute(null, navigator)
        }
    }

    /**
     * Every index returns this: a destination without arguments is its own Direction, and its
     * route is the matching string above.
     */
    override fun invoke(navArgs: Unit): Direction = when (index) {
        0 -> this
        1 -> this
        2 -> this
        3 -> this
        4 -> this
        5 -> this
        6 -> this
        7 -> this
        8 -> this
        else -> this
    }

    /**
     * Gives each index a readable destination name, so log output can tell the ten instances apart
     * even though they share one class.
     */
    override fun toString(): String {
        return when (index) {
            0 -> "ReplacementSimScreenDestination"
            1 -> "RootContentDestination"
            2 -> "SimPhoneManagementScreenDestination"
            3 -> "SingleUpgradeScreenDestination"
            4 -> "SubscriptionsScreenDestination"
            5 -> "SwitchToIdCheckScreenDestination"
            6 -> "SwitchToIdOptionsScreenDestination"
            7 -> "TopUpScreenDestination"
            8 -> "UpcomingBillProRataScreenDestination"
            else -> "YourUsageScreenDestination"
        }
    }
}
