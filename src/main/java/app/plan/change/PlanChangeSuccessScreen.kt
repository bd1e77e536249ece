package app.plan.change

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import components.PrimaryButton
import java.text.DateFormat
import components.HeaderScreen

/**
 * The success screen of a pay-as-you-go plan change (PlanChangeSuccessStrings' and
 * AutoRenewPlanStrings' texts): the new plan, from when it starts (when the
 * change waits for the next renewal) and whether it renews automatically. Done leaves the screen.
 */
@Composable
internal fun PlanChangeSuccessScreen(
    onBackClick: (() -> Unit)?,
    eventBus: EventBus,
    viewModel: PlanChangeSuccessViewModel? = null,
) {
    val model = viewModel ?: hiltViewModel<PlanChangeSuccessViewModel>()
    val state by model.state.collectAsState()
    HeaderScreen(title = "That’s all set up!", onBack = onBackClick) {
        Text("Your new plan.")
        Text(state.newPlan.planId)
        state.newPlanDate?.let { Text(DateFormat.getDateInstance().format(it)) }
        if (state.autoRenew) Text("Your plan and allowances will automatically renew each month.")
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
