package addons

import account.api.SubscriptionsController
import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.core2.WalletDependencies
import app.injection.BaseViewModel
import app.payments.TopUpDependencies
import app.tracking.EventTracker as DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class TopUpViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val myWalletUseCase: WalletDependencies,
    val topUpUseCase: TopUpDependencies,
    val dataSource: DataSource,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * The amount argument must be stored as a Long. A missing or differently typed value throws,
     * so the view model is never built without it.
     */
    val amount = savedStateHandle.get<Any>("amount") as? Long
        ?: throw RuntimeException("'amount' argument is mandatory, but was not present!")

    /**
     * Starts in CheckoutStarted until a StateUpdater writes results.
     */
    val state = MutableStateFlow<CheckoutState>(CheckoutStarted)
}
