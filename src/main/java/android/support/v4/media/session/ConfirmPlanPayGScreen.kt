package android.support.v4.media.session

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.billing5.PlanRepository
import resources.ResourceProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.consent.SharedHelpers
import app.coroutines2.PlanChangeViewModel
import app.coroutines2.PlanLoaded
import app.coroutines2.PlanScreenAction
import app.coroutines2.RenewalDefault
import app.navigation.EventBus
import app.navigation.destinations.ConfirmPayGPlanPaymentScreenDestination
import androidx.compose.runtime.LaunchedEffect
import components.HeaderScreen
import components.LoadedOrSpinner
import app.ui5.allowancesText

/**
 * The new PAYG plan's details before payment (its view model is the one of [entry]), loaded on entry (PlanScreenAction 0
 * logs the screen, 1 starts SuspendActions 6): allowances, price, activation date and whether it renews; "Continue to
 * payment" opens the payment step for the plan (ConfirmPayGPlanPaymentScreenDestination, with the line's auto-renew and
 * this step's change type and source); Cancel goes back through [extra]. A failed load shows the error.
 */
@Composable
internal fun ConfirmPlanPayGScreen(entry: NavBackStackEntry, extra: NavController) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 49, on this entry's arguments.
        PlanChangeViewModel(
            it.planRepositoryProvider.get() as PlanRepository, ResourceProvider(14), createSavedStateHandle(),
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { PlanScreenAction(viewModel, 0)(); PlanScreenAction(viewModel, 1)() }
    HeaderScreen(title = "New plan details.") {
        LoadedOrSpinner(state as? PlanLoaded) { loaded ->
            val plan = loaded.plan
            Text(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance))
            Text(SharedHelpers.formatPoundsAmount(plan.price, true))
            loaded.renewalDate?.let { Text("Activation date."); Text(formatting.DateFormatter.format(it)) }
            if (loaded.isAutoRenew) Text("Automatically renew.")
            Button(onClick = {
                EventBus(extra).navigate(ConfirmPayGPlanPaymentScreenDestination(plan.planId, loaded.isAutoRenew, viewModel.planChangeType, viewModel.requestSource))
            }) { Text("Continue to payment") }
        }
        if (state is RenewalDefault) Text("Oops... something went wrong.")
        TextButton(onClick = { extra.popBackStack() }) { Text("Cancel") }
    }
}
