package nextplan

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import app.billing5.PlanRepository
import app.consent.SharedHelpers
import app.consent.state.ConsentErrorState
import app.consent.state.Loaded
import app.consent.state.PlansViewModel
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.ui5.RetryBanner
import app.ui5.allowancesText
import components.HeaderScreen
import formatting.DateFormatter

/**
 * The next plan's details (next_plan_details_screen) on its view model (SwitchingProvider 92, built here when none is
 * given), loaded on entry (`ConsentStateEffect` 1's load): NextPlanDetailsStrings' title, "Your current plan." with the
 * line's PAYG plan and the day it ends, "Your new plan." with the plan that follows it and the day it starts (the
 * dates plainly); a failed load offers a retry.
 */
@Composable
fun NextPlanDetailsScreen(viewModel: ViewModel?, navigator: EventBus) {
    val model = viewModel as PlansViewModel? ?: locatorViewModel { l ->
        l.scoped { PlansViewModel(l.planRepositoryProvider.get() as PlanRepository, it) }
    }
    LaunchedEffect(model) { model.load() }
    val state by model.state.collectAsState()
    HeaderScreen(title = "Plan details", onBack = { navigator.pop() }) {
        val loaded = state as? Loaded
        if (loaded != null) {
            val current = loaded.currentPlanData
            Text("Your current plan.")
            Text(allowancesText(current.dataAllowance, current.callAllowance, current.textAllowance))
            Text(SharedHelpers.formatPrice(current.price, false))
            Text(DateFormatter.format(current.endDate))
            loaded.nextPlan?.let { next ->
                Text("Your new plan.")
                Text(allowancesText(next.dataAllowance, next.callAllowance, next.textAllowance))
                Text(SharedHelpers.formatPrice(next.price, false))
                Text(DateFormatter.format(next.startDate))
            }
        } else if (state !is ConsentErrorState) CircularProgressIndicator()
        RetryBanner(state is ConsentErrorState) { model.load() }
    }
}
