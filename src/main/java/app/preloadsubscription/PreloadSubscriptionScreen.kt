package app.preloadsubscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import account.api.SubscriptionsController
import app.coroutines.ActionDispatcher
import app.executors.ViewUtils
import app.injection.locatorViewModel
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.subscription.PreloadStyle
import app.subscription.SubscriptionViewModel
import app.theme.AppColors
import app.ui5.ScreenStyle
import app.ui5.ThumbprintPanel

/**
 * The subscriptions' preload, as the first commit's `app/subscription/LoaderContent.java` (kind 0 and its kind-1
 * content; nothing builds it) draws it: a panel in the style's colour (White -> white, Splash -> the primary
 * colour) that runs the view model's load on each resume, holding the tab content: the load's state and, once
 * loaded, ActionDispatcher 1 on to the bottom navigation.
 */
@Composable
fun showPurchaseRoute(viewModel: SubscriptionViewModel?, eventBus: EventBus, preloadStyle: PreloadStyle) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 101.
        SubscriptionViewModel(
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.offersRepositoryProvider.get() as NodeTree,
            it.coroutineScopeProvider.get() as CoroutineScope?,
        )
    }
    val state by model.uiState.collectAsState()
    val background = if (preloadStyle == PreloadStyle.White) AppColors.white else AppColors.primary
    val onNavigate = remember(eventBus, preloadStyle) { ActionDispatcher(1, eventBus, preloadStyle) }
    ThumbprintPanel(ScreenStyle(false, background.value.toLong(), false, 0L, 49), onResume = model::load) {
        ViewUtils.showTabContent(state, model::load, onNavigate, preloadStyle)
    }
}
