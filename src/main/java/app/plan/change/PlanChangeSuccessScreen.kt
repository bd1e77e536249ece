package app.plan.change

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import components.PrimaryButton
import components.ScreenHeader
import java.text.DateFormat

/**
 * The success screen of a pay-as-you-go plan change: the new plan, from when it starts (when the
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
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Your plan has changed", onBack = onBackClick)
        Text("Plan " + state.newPlan.planId)
        state.newPlanDate?.let { Text("Starts on " + DateFormat.getDateInstance().format(it)) }
        if (state.autoRenew) Text("Renews automatically.")
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
