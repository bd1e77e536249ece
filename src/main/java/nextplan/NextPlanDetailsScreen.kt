package nextplan

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The next plan's details (next_plan_details_screen) with NextPlanDetailsStrings' fixed headings.
 * Which view model gives the two plans (and their expiry/start dates) nothing in the first commit
 * says, so the destination's null [viewModel] stays unused and only the headings are shown.
 */
@Composable
fun NextPlanDetailsScreen(viewModel: ViewModel?, navigator: EventBus) {
    HeaderScreen(title = "Plan details", onBack = { navigator.pop() }) {
        Text("Your current plan.")
        Text("Your new plan.")
    }
}
