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
import app.core2.ActiveCard
import app.core2.EmptyWallet
import app.flows.flatMapLatestResult
import app.flows.mapResult
import app.injection.SaveState
import app.paymentselection.SelectedState
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector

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

    /**
     * The payment step's load (the first commit's ActionReference 8 starts SuspendResumeTaskLambda 28, written
     * nowhere): the line and its wallet's card, made the loaded state as flow2.ActionDispatcher 10 (off the list)
     * makes it (a saved card picked when it is an ActiveCard, else a new card), written by StateUpdater 0.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        subscriptionsUseCase.observe().flatMapLatestResult { line ->
            val subscription = line as Subscription
            myWalletUseCase.myWalletRepo.observeWallet(subscription.id).mapResult { wallet: EmptyWallet ->
                val card = wallet.existingCard
                Loaded(subscription, if (card is ActiveCard) SelectedState.CardFlow else SelectedState.NewCard, card, SaveState.NotSaving, false)
            }
        }.collect(StateUpdater(this, 0) as FlowCollector<Any?>)
    }
}
