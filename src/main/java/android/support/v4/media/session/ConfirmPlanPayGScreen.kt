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
import components.HeaderScreen
import components.LoadedOrSpinner
import app.ui5.allowancesText

/**
 * The new PAYG plan's details before payment (its view model is the one of [entry]): allowances,
 * price, activation date and whether it renews; Cancel goes back through [extra].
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
    HeaderScreen(title = "New plan details.") {
        LoadedOrSpinner(state as? PlanLoaded) { loaded ->
            val plan = loaded.plan
            Text(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance))
            Text(SharedHelpers.formatPoundsAmount(plan.price, true))
            loaded.renewalDate?.let { Text("Activation date."); Text(formatting.DateFormatter.format(it)) }
            if (loaded.isAutoRenew) Text("Automatically renew.")
            // The view model holds no confirm action (the first commit's confirm is in an R8-merged dispatcher off the list).
            Button(onClick = {}) { Text("Continue to payment") }
        }
        TextButton(onClick = { extra.popBackStack() }) { Text("Cancel") }
    }
}
