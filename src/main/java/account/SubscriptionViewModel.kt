package account

import app.addons3.AddonsRepos
import addons2.AllowancesHolder
import addons2.RemoteConfigHolder
import analytics.bridge.AnalyticsBridge
import account.api.SubscriptionsController
import banners.BannersUseCase
import app.billing.BalanceOwedObserver
import app.config.ConfigRepository
import app.injection.BaseViewModel
import app.settings2.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.cache2.DirectDebitUseCase
import popup.UpgradeStateProvider
import app.service.RemoteConfigSource
import app.subscription4.NodeTree
import app.upgrades.CmsRepositories

class SubscriptionViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val cmsUseCase: CmsRepositories,
    val allowancesUseCase: AllowancesHolder,
    val upgradeUseCase: UpgradeStateProvider,
    addonsUseCase: AddonsRepos,
    directDebitUseCase: DirectDebitUseCase,
    balanceStatusUseCase: BalanceOwedObserver,
    val referFriendUseCase: ConfigRepository,
    val bannersUseCase: BannersUseCase,
    val homeScreenConfigurationUseCase: RemoteConfigHolder,
    val serviceMessageUseCase: RemoteConfigSource,
    val deepLinkService: NodeTree,
    viewModelScope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(viewModelScope, analytics) {

    /**
     * Stays LoadingState until replaced with a Loaded state.
     */
    val state: MutableStateFlow<ReferralBaseState> =
        MutableStateFlow(LoadingState)

    /**
     * The account screen's load (ActionDispatcher 21). Its sources (as `load()`'s) are off the
     * list, so nothing loads and the state stays as it is (guess).
     */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) = Unit

    /** Back to the first state, [LoadingState] (ActionDispatcher 22; guess). */
    fun resetState() {
        state.value = LoadingState
    }

    fun markTeaserSeen() {
        // Does nothing unless the screen is Loaded and the subscription has a value.
        val loadedState = state.value as? Loaded
            ?: return

        val subscription = loadedState.subscription.value as Subscription?
            ?: return

        // Remember the teaser date so the upgrade teaser is not shown again for this subscription.
        subscription.upgradeEligibility?.let {
            // Only recorded when the subscription carries upgrade eligibility.
            upgradeUseCase.markTeaserSeen(subscription.id, it.upgradePossibleDate)
        }

        // Set even without eligibility, so defaultSource falls back to DontShow from now on.
        state.value = loadedState.copy(upgradePopupShown = true)
    }

    /**
     * The home load (DashboardAction 2). Its body (`selbemex.SuspendTripleAction` handing nine
     * sources to `ReferralStateLoader`) is off the list and no source is wired here, so nothing
     * loads and the state stays as it is (guess).
     */
    suspend fun load() = Unit
}
