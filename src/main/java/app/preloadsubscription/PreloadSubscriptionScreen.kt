package app.preloadsubscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import account.api.SubscriptionsController
import app.injection.locatorViewModel
import app.subscription4.NodeTree
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.subscription.PreloadStyle
import app.subscription.SubscriptionViewModel
import app.subscription.SubscriptionsState
import app.theme.AppColors
import app.ui5.LoadingIndicator

/**
 * The subscriptions' preload: the style's background (White -> white, Splash -> the primary colour,
 * as `app/subscription/LoaderContent.java` picks them) with a spinner until the view model's
 * subscriptions are loaded or failed. ([eventBus] is kept for where the preload goes next, which no
 * first-commit file shows.)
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
    Box(Modifier.fillMaxSize().background(background)) {
        if (state == SubscriptionsState.None || state == SubscriptionsState.Loading) {
            LoadingIndicator(color = if (preloadStyle == PreloadStyle.White) AppColors.primary else AppColors.white)
        }
    }
}
