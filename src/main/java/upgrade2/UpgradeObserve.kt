package upgrade2

import account.api.Subscriptions
import app.network.AppCheckState
import app.network.EmptyState
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import popup.CanUpgrade
import popup.UpgradeInfo
import popup.UpgradeStateProvider

/**
 * The upgrade info of one subscription as a result: Loaded when it can upgrade, empty when it
 * can not; a failed result is passed on as it is.
 */
fun UpgradeStateProvider.getUpgradeInfo(subscription: Subscription): Flow<AppCheckState<*>> =
    observeUpgradeState(subscription).map { result ->
        val popupState = (result as? SuccessResult<*>)?.data
        when {
            result !is SuccessResult<*> -> result as AppCheckState<*>
            popupState is CanUpgrade ->
                SuccessResult(Loaded(subscription, UpgradeInfo(popupState.segmentData, popupState.priceIncreases)))
            else -> EmptyState.INSTANCE
        }
    }

/** Marks the upgrade popup as shown for this subscription (PopupTimeout tells the server). */
fun UpgradeStateProvider.saveLastPopupDate(subscription: Subscription) =
    upgradeRepository.saveLastPopupDate(subscription)

/**
 * Follows the current subscription and its upgrade info into state; a failed subscriptions load
 * becomes UpgradeError and no current subscription UpgradeEmpty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun UpgradeViewModel.observeSubscription(): Flow<AppCheckState<*>> =
    subscriptionsUseCase.getSubscriptions().flatMapLatest { result ->
        val current = (result as? SuccessResult<*>)?.let { (it.data as Subscriptions).currentSubscription }
        when {
            result !is SuccessResult<*> -> flowOf(result)
            current == null -> flowOf(EmptyState.INSTANCE)
            else -> upgradeInfoFor(current)
        }
    }.onEach { applyAppCheck(it) }
