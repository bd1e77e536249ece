/*
 * Builds the subscription screen's bottom tab bar and tab content, choosing the monthlyPlans or
 * yearlyPlans tab set from the loaded subscription type. SubscriptionRoute collects the view
 * model's state and registers an observer that reloads that state on each resume.
 * HandleLoadedState then shows the tabs and opens a pending deep link once per node. When the
 * subscription id has changed since the last reload, it moves the tab host to the matching home
 * route. navigateSafely makes that move, and defers it through a destination listener while the
 * nav graph has not been set yet.
 */
package app.subscription2

import accordion.ContentLambda
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import account.api.SubscriptionType
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import app.logging.CsLogger
import app.navigation.destinations.ScreenDestination
import app.navigation2.NavSelection
import app.plans.ui.ScreenLambda
import app.theme.AppColors
import app.theme.AppTheme
import app.ui5.ObserveLifecycle
import app.ui5.ThumbprintPanel
import billing.subscription.ScreenLambda as SubscriptionScreenLambda
import app.navigation.EventBus
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import navdestinations.NoDestination
import navselection.navSelectionOf
import org.koin.androidx.compose.koinViewModel
import theme.LocalStrings as LocalAppStrings

/**
 * Tab set used only for Monthly subscriptions; it is also SubscriptionContent's default.
 */
private val monthlyPlans =
    listOf(HomeTab.INSTANCE, BillsTab.INSTANCE, PlansTab.INSTANCE, MoreTab.INSTANCE)

/**
 * Tab set for every other subscription type, Yearly and AsYouGo.
 */
private val yearlyPlans =
    listOf(HomePayGTab.INSTANCE, TopUpTab.INSTANCE, PlansPayGTab.INSTANCE, MoreTab.INSTANCE)

@Composable
fun PlanList(list: List<NavItem>, navController: NavHostController) {
    val strings = LocalAppStrings.current
    val mainTabsStrings = strings.mainTabsStrings

    val backStackFlow = navController.currentBackStackEntryFlow
    // A nullable flow lets collectAsState start with null before the first destination arrives.
    val selection: NavSelection? = flow<NavSelection?> {
        emitAll(navController.currentDestinationFlow)
    }.collectAsState(null).value
    // Until the back stack has emitted, nothing is selected
    val current = selection ?: navSelectionOf(NoDestination)

    NavigationBar(
        modifier = Modifier.shadow(5.dp),
        containerColor = AppColors.NavigationBarBackground,
    ) {
        ScreenLambda(list, current, navController, mainTabsStrings, 6)(this, currentComposer, 0)
    }
}

@Composable
fun SubscriptionContent(
    navController: NavHostController,
    eventBus: EventBus,
    list: List<NavItem> = monthlyPlans,
) {
    AppTheme.ThemedContent(darkTheme = false) {
        ContentLambda(list, navController, eventBus, 27)(currentComposer, 0)
    }
}

@Composable
fun PreviewHeader() {
    ThumbprintPanel {
        PlanList(monthlyPlans, rememberNavController())
    }
}

@Composable
fun PreviewFooter() {
    ThumbprintPanel {
        PlanList(yearlyPlans, rememberNavController())
    }
}

@Composable
fun SubscriptionRoute(
    eventBus: EventBus,
    viewModel: SubscriptionViewModel = locatorSubscriptionViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val navController = rememberNavController()

    // remember keeps a single observer across recompositions, so ObserveLifecycle keeps the same
    // instance.
    val deepLinkObserver = remember { DeepLinkObserver(viewModel) }
    ObserveLifecycle(deepLinkObserver) {
        SubscriptionScreenLambda(navController, eventBus, viewModel, uiState, 27)(currentComposer, 0)
    }
}

@Composable
fun HandleLoadedState(
    loaded: Loaded,
    navController: NavHostController,
    eventBus: EventBus,
    onSubscriptionLoaded: () -> Unit,
) {
    val subscriptionType = loaded.subscriptionType
    val list = if (subscriptionType == SubscriptionType.Monthly) monthlyPlans else yearlyPlans
    val deepLink = loaded.deepLink

    SubscriptionContent(navController, eventBus, list)

    // Keyed on the node, so the effect runs once per distinct deep link; handleDeepLink ignores a
    // null node or one that is not current.
    LaunchedEffect(deepLink) {
        NavigatorAdapter(eventBus).handleDeepLink(deepLink)
    }

    val launchType = when (subscriptionType) {
        SubscriptionType.Monthly -> ScreenDestination.HOME
        SubscriptionType.Yearly -> ScreenDestination.HOME_PAY_G
        SubscriptionType.AsYouGo -> ScreenDestination.HOME_PAY_G
    }
    // Ids differ after a line switch, for example previous "a" and now "b", so the screen goes
    // home; equal ids leave navigation as it is.
    if (loaded.previousSubscriptionId != loaded.subscriptionId) {
        val route = navController.currentDestination?.route
        // Already on the home route: nothing is popped, and onSubscriptionLoaded is not called.
        if (route != launchType.route) {
            navigateSafely(navController, launchType.route) { onSubscriptionLoaded() }
        }
    }
}

fun navigateSafely(navController: NavHostController, route: String, onSubscriptionLoaded: (() -> Unit)?) {
    // The tab host's NavHost sets its graph when it composes, in the scaffold's layout after this composition: until
    // then there is no entry to replace and no graph to find the route in, so the navigation runs once its start
    // destination is shown (after that callback, and only if no other navigation reached the route meanwhile). A back
    // stack the host restores instead (the customer coming back to the tab they left) shows another destination first
    // and stays as it was while that is a tab of the home's kind; after a switch to a line of the other kind it goes home.
    if (navController.currentBackStackEntry == null) {
        // The listener removes itself on its first call, so each deferred call retries at most
        // once.
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                controller.removeOnDestinationChangedListener(this)
                // Only the two home routes have a tab set; any other route gives null, so only the
                // start destination lets the retry through.
                val tabs = if (route == ScreenDestination.HOME.route) monthlyPlans else if (route == ScreenDestination.HOME_PAY_G.route) yearlyPlans else null
                // With route HOME and a restored Bills tab, none is false and the check returns; a
                // restored yearlyPlans tab passes, and the post sends it home.
                if (destination.id != controller.graph.startDestinationId && tabs?.none { it.route.route == destination.route } != true) return
                // The post runs after the current dispatch ends, and the recursive call then finds
                // a back-stack entry; the route check skips it if the route was already reached.
                Handler(Looper.getMainLooper()).post { if (controller.currentDestination?.route != route) navigateSafely(navController, route, onSubscriptionLoaded) }
            }
        })
        return
    }
    try {
        // Pops the current entry first, so the home route replaces it instead of stacking on top.
        navController.popBackStack()
        navController.navigate(route) {
            launchSingleTop = true
        }
        onSubscriptionLoaded?.invoke()
    } catch (e: IllegalArgumentException) {
        CsLogger.logWarn()
    }
}
