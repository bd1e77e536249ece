package app.subscription2

import account.api.SubscriptionsController
import androidx.compose.runtime.Composable
import app.injection.locatorViewModel
import app.subscription4.NodeTree
import auth.SessionManager

/** The subscription route's view model as SwitchingProvider 83 builds it (Koin is never started: `koinViewModel` throws). */
@Composable
fun locatorSubscriptionViewModel(): SubscriptionViewModel = locatorViewModel {
    SubscriptionViewModel(
        it.subscriptionsControllerProvider.get() as SubscriptionsController, it.sessionManagerProvider.get() as SessionManager,
        it.offersRepositoryProvider.get() as NodeTree,
    )
}
