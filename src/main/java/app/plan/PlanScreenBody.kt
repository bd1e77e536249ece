package app.plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.injection.locatorPlanContentViewModel
import app.payg.actions.SubscriptionScreen
import app.subscription2.NavigatorAdapter
import main.MainNavigator
import plans.state.PlansState
import plans.state.PlansViewModel

/**
 * The plan tab's body (`PlanScreensKt.PlanScreen`): the first commit's plan content, [SubscriptionScreen] on its view
 * model (SwitchingProvider 98), whose load starts as the tab opens. [navigator] is the bottom navigation's
 * NavigatorAdapter, which that screen takes. ([viewModel] and [state], the plans check's, are not read here.)
 */
@Composable
fun PlanScreenBody(viewModel: PlansViewModel, state: PlansState, navigator: MainNavigator) {
    val content = locatorPlanContentViewModel()
    LaunchedEffect(content) { content.load() }
    SubscriptionScreen(content, navigator as NavigatorAdapter)
}
