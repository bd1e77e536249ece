package app.screens

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen
import account.api.SubscriptionType
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import app.injection.locatorSubscriptionStatusViewModel
import app.subscriptionscreen.SubscriptionScreenContent
import app.subscriptionscreen.SubscriptionStatusViewModel
import app.actions.ActionDispatcher
import app.injection.locatorPlanStateViewModel
import app.navigation.destinations.AvailablePlansScreenDestination
import app.plans.PlansLoaded
import app.strings.CantChangePlanStrings
import app.strings.FlowCopyFunction
import app.ui5.DefaultColumnScope
import app.ui5.LoadingIndicator
import plans.NavRoute
import plans.PlanAvailable
import plans.PlanUnavailable
import plans.state.Loading
import plans.state.PlansViewModel
import kotlinx.coroutines.flow.first

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/**
 * switch_to_id_check_screen (`MultiScreenDestination` 5): the switch check on SubscriptionStatusViewModel, drawn by
 * SubscriptionScreenContent (it loads the current line on resume; a line with no switch opens
 * switch_to_id_options_screen in this screen's place, any other switch status the unavailable screen).
 */
@Composable
fun ComposeScreens.Companion.ViewModelBlock(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as SubscriptionStatusViewModel? ?: locatorSubscriptionStatusViewModel()
    val state by model.state.collectAsState()
    SubscriptionScreenContent(model, state, navigator).invoke(currentComposer, 0)
}

/**
 * available_plans_check_screen (`ScreenDestination2` 5), on plans.state.PlansViewModel (SwitchingProvider 70; the
 * destination passes none): its load (ActionDispatcher 18, `loadPlans`) starts on entry; while it runs a spinner; once the
 * line has plans to change to, the monthly plans list replaces this step (AvailablePlansScreenDestination from the plan
 * screen); with none, the refusal's title (CantChangePlanStrings); a failed read, the error with Try again (ActionDispatcher 19).
 */
@Composable
fun ComposeScreens.Companion.ViewModelHost(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as PlansViewModel? ?: locatorPlanStateViewModel()
    LaunchedEffect(model) { ActionDispatcher(0, model, PlansViewModel::class.java, "loadPlans", "loadPlans()V", 0, 18)() }
    val state by model.state.collectAsState()
    // The list opens once, on the load's first answer with plans (a cached answer may land before this effect first runs).
    LaunchedEffect(model) {
        model.state.first { (it as? PlansLoaded)?.planType == PlanAvailable }
        navigator.navigate(AvailablePlansScreenDestination.createRoute(NavRoute.PlanScreen, SubscriptionType.Monthly)) {
            popUpTo("available_plans_check_screen") { inclusive = true }
        }
    }
    HeaderScreen(title = "", onBack = { navigator.pop() }) {
        when {
            (state as? PlansLoaded)?.planType == PlanUnavailable -> Text(CantChangePlanStrings(FlowCopyFunction(14)).title)
            (state as? Loading)?.loadingState === DefaultColumnScope.INSTANCE -> {
                Text("Oops... something went wrong.")
                TextButton(onClick = { ActionDispatcher(0, model, PlansViewModel::class.java, "loadPlans", "loadPlans()V", 0, 19)() }) {
                    Text("Try again")
                }
            }
            else -> LoadingIndicator()
        }
    }
}
