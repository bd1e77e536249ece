/*
 * Loads the user's iD subscription and, if it is active or pending, the wallet card, then
 * publishes the result in state. It can also delete that card. refresh starts a collector on the
 * view model's scope. deleteCard marks the delete as in progress, then either calls refresh or
 * records a failure. dismissDeleteError clears that failure. deleteCard and dismissDeleteError act
 * only while state holds a LoadedSubscription.
 */
package app.cardui

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.core2.WalletDependencies
import app.injection.BaseViewModel
import app.injection.SaveState
import app.settings2.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cardui.LoadedSubscription.Companion.withDeleteSaveState

class SubscriptionsViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val myWalletUseCase: WalletDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(coroutineScope =  scope ,analytics =  analytics,){
    /**
     * Starts as SubscriptionsState.Active and stays there until a wallet emission loads a
     * subscription.
     */
    val state = MutableStateFlow<SubscriptionsState>(SubscriptionsState.Active)
    fun refresh() {
        scope.launch {
            subscriptionsUseCase.getSubscription().collect { domainData ->
                when (domainData) {
                    is DomainData.Data -> {
                        // The status is compared without regard to case, so "ACTIVE" and "Active"
                        // both lower to "active" and match alike.
                        val loweredStatus = domainData.data.subscriptionStatus.value.lowercase()
                        val isActive =
                            loweredStatus == SubscriptionStatus.Active.value.lowercase() || loweredStatus == SubscriptionStatus.Pending.value.lowercase()

                        // An inactive status only logs and leaves state untouched, so an earlier
                        // loaded subscription stays shown.
                        if (!isActive) {
                            // User does not have pending or active subscription.
                            logScreenOnly("Wallet - no iD subscription")
                        } else {
                            // The outer collect handles its next subscription emission only after
                            // this wallet flow completes.
                            myWalletUseCase.getWalletInfo(forceRefresh = true).collect { walletData ->
                                when (walletData) {
                                    is DomainData.Data -> {
                                        logScreenOnly("Wallet - iD subscription")
                                        // Every wallet emission resets deleteSaveState to NotSaving.
                                        state.value = LoadedSubscription(
                                            subscriptionId = domainData.data.id,
                                            card = walletData.data.existingCard,
                                            deleteSaveState = SaveState.NotSaving
                                        )
                                    }

                                    is DomainData.Exception -> {
                                        // Failures here and below are only logged, and state keeps
                                        // its previous value.
                                        analytics.logException(walletData.e)
                                    }
                                }
                            }
                        }
                    }

                    is DomainData.Exception -> {
                        analytics.logException(domainData.e)
                    }
                }
            }


        }
    }

    /**
     * Removes the loaded wallet's saved card (MyWalletRepo.cancelCard): the delete shows as in progress, then the
     * wallet is read again; a refused delete shows its error (SaveFailure) until [dismissDeleteError].
     */
    fun deleteCard() {
        val loaded = state.value as? LoadedSubscription ?: return
        state.value = loaded.withDeleteSaveState(SaveState.SaveInProgress)
        scope.launch {
            // On failure, the snapshot taken before the launch is restored with SaveFailure. On
            // success, refresh starts a new collector that posts a fresh LoadedSubscription with
            // NotSaving.
            if (myWalletUseCase.myWalletRepo.cancelCard(loaded.subscriptionId) is app.network.SuccessResult<*>) refresh()
            else state.value = loaded.withDeleteSaveState(SaveState.SaveFailure)
        }
    }

    /** Closes a refused delete's error. */
    fun dismissDeleteError() {
        // Resets to NotSaving whatever the current delete state is.
        val loaded = state.value as? LoadedSubscription ?: return
        state.value = loaded.withDeleteSaveState(SaveState.NotSaving)
    }
}
