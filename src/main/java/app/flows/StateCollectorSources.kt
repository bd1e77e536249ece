package app.flows

import account.SubscriptionViewModel as UsageViewModel
import app.cache.ExpiringCache
import app.dashboard2.DashboardViewModel
import app.network.AppCheckState
import app.purchase.SubscriptionViewModel
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The sources StateCollector's branches 3, 5 and 9 read off their view models. Where a view model
 * already holds the repository (the CMS banners, the allowances caches, the deep-link tree) the member
 * reads it; the restriction, customer-account, allowance and history sources are held by no view model
 * and no code feeds them, so they are [UnwiredSource]s (guess).
 */

/** ExpiringCache's read as the branches call it: [ExpiringCache.observe] with the same fetch, mapper and key. */
fun ExpiringCache.load(block: suspend () -> Any?, mapper: (Any?) -> Any?, key: String): Flow<AppCheckState<*>> =
    observe(block, mapper, key)

/** A holder of the cache a branch reads as `.store`. */
class StoreHolder<T>(val store: T)

/** A holder of the source a branch reads as `.source`. */
class SourceHolder<T>(val source: T)

/** A source no view model is given: each of its flows completes without emitting. */
class UnwiredSource {
    fun observe(): Flow<AppCheckState<*>> = emptyFlow()
    fun observe(subscription: Subscription): Flow<AppCheckState<*>> = emptyFlow()
    fun observeAccount(): Flow<AppCheckState<*>> = emptyFlow()
    fun observeAccounts(): Flow<AppCheckState<*>> = emptyFlow()
}

// Branch 3 (the dashboard's PAYG load, app.dashboard2.PlanViewModel = DashboardViewModel).
val DashboardViewModel.settingsSource get() = StoreHolder(cmsUseCase.banners)
val DashboardViewModel.planSource get() = StoreHolder(allowancesUseCase.allowancesRepo)
val DashboardViewModel.restrictionSource get() = UnwiredSource()
val DashboardViewModel.customerRepository get() = SourceHolder(UnwiredSource())

// Branch 5 (account.SubscriptionViewModel's home load).
val UsageViewModel.settingsSource get() = StoreHolder(cmsUseCase.banners)
val UsageViewModel.usageSource get() = StoreHolder(allowancesUseCase.allowancesRepo)
val UsageViewModel.restrictionSource get() = UnwiredSource()
val UsageViewModel.allowanceRepository get() = UnwiredSource()
val UsageViewModel.historyRepository get() = SourceHolder(UnwiredSource())
val UsageViewModel.promotions get() = deepLinkService

// Branch 9 (the PAYG purchase screen).
val SubscriptionViewModel.customerRepository get() = SourceHolder(UnwiredSource())
