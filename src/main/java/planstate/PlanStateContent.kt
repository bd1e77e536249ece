package planstate

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.dialogs.PlanStateViewModel
import app.dialogs.PreviewParams
import app.navigation.EventBus
import roaming.RoamingSettingsContent

/**
 * `ComposeScreens.PlanStateScreen`'s content. Its view model's one screen is the roaming reminder
 * (`PlanStateViewModel.onLaterClicked`), and [state] has nothing to draw, so this is that reminder.
 */
@Composable
fun PlanStateContent(viewModel: PlanStateViewModel, state: PreviewParams, navigator: EventBus) {
    RoamingSettingsContent(viewModel, { viewModel.onLaterClicked() }, LocalContext.current, navigator)
}
