package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import account.api.SubscriptionsController
import app.billing5.PlanRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.plans.PlansViewModel
import app.plans.ProfileStateNone
import app.plans.ProfileStateReady
import app.ui5.ContentError
import app.ui5.LoadingState
import app.ui5.ScreenStyle
import app.ui5.ThumbprintPanel
import app.ui5.showStateContent

/**
 * The check of a newly added number (ProfileContent 0/1): the panel runs the view model's load when shown; a spinner
 * while it runs, the error with a retry when the line can't be read as active, and once it is, the app goes on to its
 * tabs (the main screen, as a selected line does: NavigationAction 26), from onboarding or a relink alike.
 */
@Composable
fun ShowConsentCard(
    viewModel: PlansViewModel?,
    navigator: EventBus,
    comingFromOnBoarding: Boolean,
    comingFromRelink: Boolean,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 4.
        PlansViewModel(it.planRepositoryProvider.get() as PlanRepository, it.subscriptionsControllerProvider.get() as SubscriptionsController, it.coroutineScopeProvider.get() as CoroutineScope?)
    }
    val state by model.state.collectAsState()
    ThumbprintPanel(ScreenStyle(false, 0L, false, 0L, 55), model::load) {
        when (state) {
            ProfileStateReady.INSTANCE -> LaunchedEffect(Unit) { openTabs(navigator) }
            ProfileStateNone.INSTANCE -> showStateContent(ContentError, model::load, { navigator.navigateUp() })
            else -> showStateContent(LoadingState.Loading, model::load, { navigator.navigateUp() })
        }
    }
}

/** Back to the tabs under the flow where they are on the stack; else the main screen replaces the whole stack. */
internal fun openTabs(navigator: EventBus) {
    if (!navigator.navController.popBackStack("main_screen", false)) {
        navigator.clearStack()
        navigator.navigate("main_screen")
    }
}
