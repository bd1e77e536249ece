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
import account.api.Subscriptions
import app.cache.ExpiringCache
import app.flows.flatMapLatestResult
import app.network.AppCheckState
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.asState
import app.subscriptions2.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.addons3.fetch
import app.flow2.MappingFunction
import kotlinx.coroutines.flow.onStart
import app.settings2.SwitchStatus
import popup.PopupState
import java.time.LocalDate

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

    /** The balance status source, read by [load]. */
    private val balances = balanceStatusUseCase

    /** The line's current add-ons source, read by [load]. */
    private val currentAddons = addonsUseCase.currentAddonsRepo

    /**
     * The home load (DashboardAction 2), as the off-list `SuspendTripleAction` hands the sources to
     * `ReferralStateLoader`: for the current line, its CMS banners, its pay-monthly allowances
     * (`ResponseMapper` 9), its upgrade state, its current add-ons (sorted by expiry, as
     * `ReferralStateLoader` maps them with `MappingFunction` 10) and its balance status, each field
     * keeping its own state (a source still unanswered stays empty, and the state loading: the upgrade
     * popup waits for all of them); the refer-a-friend card's state from
     * [ConfigRepository.referFriendStatus] and the switch card while a line that has not switched
     * is in its first 13 days. The home configuration, service messages and deep link are
     * not read here (no screen of the home draws them) and stay empty. A line list that can't be
     * read fails the subscription, allowances and balance fields.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        val banners = cmsUseCase.banners
        val allowances = allowancesUseCase.allowancesRepo
        fun Flow<*>.orEmpty() = (this as Flow<AppCheckState<*>>).onStart { emit(EmptyState.instance()) }
        subscriptionsUseCase.getSubscriptions().flatMapLatestResult { subscriptions ->
            // With no line selected (an account with no line yet) there is nothing to load: the state stays loading.
            val line = (subscriptions as Subscriptions).currentSubscription ?: return@flatMapLatestResult flowOf(EmptyState.instance())
            combine(
                banners.observe({ banners.repository.fetchBanners().asState() }, { SuccessResult(it) }, "global").orEmpty(),
                allowances.observe({ allowances.handler.executeCall { allowances.source.getPaymAllowances(line.id, ExpiringCache.newUuid()) } }, { SuccessResult(ResponseMapper(9)(it)) }, line.id).orEmpty(),
                upgradeUseCase.observeUpgradeState(line).orEmpty(),
                currentAddons.fetch(line.id).map { it.map(MappingFunction(10)) }.orEmpty(),
                balances.balanceStatusFlow().orEmpty(),
            ) { shown, allowance, upgrade, addons, balance ->
                val start = line.billingStartDate
                val recentlyStarted = start != null && line.switchStatus == SwitchStatus.None && LocalDate.now().isBefore(start.plusDays(13L))
                SuccessResult(Loaded(SuccessResult(line), shown, allowance, upgrade as AppCheckState<PopupState>, addons as AppCheckState<*>, balance,
                    false, referFriendUseCase.referFriendStatus(line.id), showSwitchToIdCard = recentlyStarted))
            }
        }.collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> (result.data as Loaded).let { it.copy(upgradePopupShown = (state.value as? Loaded)?.upgradePopupShown == true || it.selectedCard?.id in upgradeUseCase.popupShownLines) }
                is EmptyState -> LoadingState
                else -> Loaded(FailureResult() as AppCheckState<Subscription>, allowances = FailureResult(), balanceStatus = FailureResult())
            }
        }
    }
}
