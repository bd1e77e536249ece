package addons.selection

import analytics.bridge.AnalyticsBridge
import app.addons3.AddonsRepos as AddonsUseCase
import app.cache.UuidGenerator
import app.injection.BaseViewModel
import app.billing5.AvailableAddon
import app.cache.ExpiringCache
import app.flows.firstAnswer
import app.injection.SaveState
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.payments.PurchaseAddonDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class AddonsViewModel(
    internal val addonsUseCase: AddonsUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
    internal val idGenerator: UuidGenerator,
) : BaseViewModel(scope, analytics) {

    /**
     * Starts as Uninitialized; collectors always get a current value because a StateFlow always
     * holds one.
     */
    val state = MutableStateFlow<AddonSelectionState>(Uninitialized)

    /** Clears a shown save error: the selected add-on's save goes back to not saving. */
    fun dismissWarning() {
        (state.value as? SelectedAddon)?.let { state.value = it.copy(saveState = app.injection.SaveState.NotSaving) }
    }

    /**
     * The purchase confirm (`ViewModelEventHandler` 13, in the [selected] state): the save shows
     * progress, [addon] is bought for the current subscription (`PaymentApi.purchaseAddon`, a fresh
     * correlation id, the add-on's id as the body) and the call's result becomes the save state; no
     * subscription is a failure.
     */
    suspend fun purchaseAddon(addon: AvailableAddon, selected: SelectedAddon) {
        state.value = selected.copy(saveState = SaveState.SaveInProgress)
        val subscriptionId = ((addonsUseCase.subscriptionsRepo.currentSubscriptionFlow().firstAnswer() as? SuccessResult<*>)?.data as Subscription?)?.id
        val repo = addonsUseCase.addonsRepo
        val result = subscriptionId?.let { id ->
            repo.client.executeCall { repo.addonClient.purchaseAddon(id, ExpiringCache.newUuid(), PurchaseAddonDto(addon.id)) }
        }
        state.value = selected.copy(saveState = if (result == null) SaveState.SaveFailure else SaveState.toSaveStatus(result))
    }
}
