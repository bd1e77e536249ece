package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import account.api.SubscriptionsController
import app.billing5.PlanRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.plans.PlansViewModel
import app.ui5.LoadingIndicator

/**
 * The check of a newly added number: a spinner while it runs. The view model's state (typed
 * ProfileStateReady) carries nothing more to show; [navigator] and the two flags are kept for
 * where the check goes next, which no first-commit file shows.
 */
@Composable
fun ShowConsentCard(
    viewModel: PlansViewModel?,
    navigator: EventBus,
    comingFromOnBoarding: Boolean,
    comingFromRelink: Boolean,
) {
    viewModel ?: locatorViewModel {
        // SwitchingProvider 4.
        PlansViewModel(it.planRepositoryProvider.get() as PlanRepository, it.subscriptionsControllerProvider.get() as SubscriptionsController, it.coroutineScopeProvider.get() as CoroutineScope?)
    }
    Column(Modifier.fillMaxSize()) {
        LoadingIndicator()
    }
}
