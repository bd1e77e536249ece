package plans

import app.navigation.destinations.ConfirmPlanPayGScreenDestination
import app.payg.actions.PaygAction
import account.api.SubscriptionType
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing5.BillingSettings
import app.injection.SaveState
import app.navigation.EventBus
import app.navigation.destinations.ConfirmChangeMonthlyPlanScreenDestination
import app.strings.ChangePlan
import app.ui5.LoadingIndicator
import app.ui5.PlanOption
import plans2.AvailablePlan

/**
 * The plans screen on its view model, which it loads: the list of [state] for the route's request source and
 * subscription type. A picked plan opens its confirm step, back leaves the screen, a dismissed save
 * error returns the list to not saving, and a finished save re-reads the subscription
 * ([onSaved], the view model's refreshSubscription). [hasPriceIncrease] is what the notice below
 * the list shows for; the notice reads it from the state itself.
 */
@Composable
fun PlansScreenContent(
    hasPriceIncrease: Boolean,
    viewModel: PlansViewModel,
    onSaved: () -> Unit,
    eventBus: EventBus,
    state: Any?,
) {
    LaunchedEffect(viewModel) { viewModel.load() }
    SubscriptionContent(
        requestSource = viewModel.navigationState,
        state = state as SaveStatus,
        subscriptionType = viewModel.navigationArgs,
        onSaved = onSaved,
        onErrorDismissed = {
            (viewModel.state.value as? Loaded)?.let { viewModel.state.value = it.copy(saveState = SaveState.NotSaving) }
        },
        onBack = { eventBus.pop() },
        // A pay-as-you-go line's plan goes to the PAYG confirm step, a monthly line's to the monthly one.
        onPlanClick = { plan ->
            if (viewModel.navigationArgs == SubscriptionType.AsYouGo) eventBus.navigate(ConfirmPlanPayGScreenDestination(plan.planId, viewModel.navigationState, PaygAction.ChangingPlan))
            else eventBus.navigate(ConfirmChangeMonthlyPlanScreenDestination.buildRoute(plan.planId, false))
        },
    )
}

/**
 * The rows of the plans list: each available plan of a loaded [state] (its allowances and price;
 * clicks are ignored while a save runs), the empty-state message when there is none, and the
 * spinner until the plans are loaded. The other arguments are what SubscriptionContent hands on;
 * no row here reads them.
 */
fun LazyListScope.plansItems(
    requestSource: NavRoute,
    state: SaveStatus,
    onSelectPayG: () -> Unit,
    onSaveState: (saveNow: Boolean, markSaved: () -> Unit) -> Unit,
    expanded: MutableState<Boolean>,
    changePlan: ChangePlan?,
    onPlanClick: (AvailablePlan) -> Unit,
    onBack: () -> Unit,
    subscriptionType: SubscriptionType,
    onSaved: () -> Unit,
    onSelectPlan: () -> Unit,
) {
    if (state !is Loaded) {
        item { LoadingIndicator(Modifier.fillParentMaxSize()) }
        return
    }
    if (state.availablePlans.isEmpty()) {
        item { NoPlansMessage(changePlan) }
        return
    }
    // As the decompiled row (ClickActionWrapper 0): every row is marked when the current plan's
    // billing settings are enabled.
    val selected = (state.currentPlan as? BillingSettings)?.isEnabled() == true
    itemsIndexed(state.availablePlans, contentType = { _, _ -> FetchWork.Available }) { index, plan ->
        PlanOption(plan, selected, Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            SaveClickAction(state, { _: Any?, clicked: Any? -> onPlanClick(clicked as AvailablePlan) }, index, plan)::invoke)
    }
}
