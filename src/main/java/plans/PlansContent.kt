package plans

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import designsystem.AppTheme

/** The plans list of [viewModel] (the plans screen content, which loads it); a finished save re-reads the subscription. */
@Composable
fun PlansContent(
    viewModel: PlansViewModel,
    state: Any?,
    onRetry: () -> Unit,
    navigator: EventBus,
    cardStyle: AppTheme.PlanCardStyle,
) {
    PlansScreenContent(false, viewModel, { viewModel.refreshSubscription() }, navigator, state)
}
