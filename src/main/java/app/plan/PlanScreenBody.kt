package app.plan

import androidx.compose.runtime.Composable
import app.ui5.LoadingIndicator
import components.HeaderScreen
import main.MainNavigator
import plans.state.Loading
import plans.state.PlansState
import plans.state.PlansViewModel

/**
 * The plan tab's body (`PlanScreensKt.PlanScreen`): its content is in no first-commit file, so it is
 * a frame titled with MainTabsStrings' plan label, with the spinner while [state] is loading.
 * ([viewModel] and [navigator], the bottom navigation's, are not read.)
 */
@Composable
fun PlanScreenBody(viewModel: PlansViewModel, state: PlansState, navigator: MainNavigator) {
    HeaderScreen(title = "Plan") {
        if (state is Loading) LoadingIndicator()
    }
}
