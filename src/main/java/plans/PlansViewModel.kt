package plans

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.navigation.destinations.AvailablePlansScreenDestination
import app.injection.BaseViewModel
import app.network.EmptyState
import app.upgrades.observePriceIncreases
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import plans.SavingSaveState.INSTANCE as BadgeContent

class PlansViewModel(
    savedStateHandle: SavedStateHandle,
    val subscriptionUseCase: SubscriptionsController,
    val plansUseCase: PlanRepository,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Typed Any? so any state object can be emitted. It starts as BadgeContent.
     */
    val state = MutableStateFlow<Any?>(BadgeContent)

    /**
     * The subscription type and request source come from two separate reads of the same saved state
     * handle (ScreenFactory 0 names the list by the type's ordinal and asks the source isOnboarding).
     */
    val navigationArgs = AvailablePlansScreenDestination.fromSavedStateHandle(savedStateHandle).subscriptionType
    val navigationState = AvailablePlansScreenDestination.fromSavedStateHandle(savedStateHandle).requestSource

    /** The coroutine currently collecting the plans list, replaced by the next load. */
    private var loadJob: Job? = null

    /**
     * Loads the plans list (the screen launches it): the current line, the plans it can switch to
     * with their price rise, its current plan and the CMS's upgrade price increases, combined by
     * SaveFlowLambda 0 (ScreenFactory 0 logs the list and makes the Loaded state). Until all four
     * have answered the state is the first one; a failed read leaves the state as it is.
     */
    suspend fun load() {
        val job = currentCoroutineContext()[Job]
        loadJob?.takeIf { it !== job }?.cancel()
        loadJob = job
        @Suppress("UNCHECKED_CAST")
        val transform = SaveFlowLambda(this, null, 0) as suspend (Any?, Any?, Any?, Any?) -> Any?
        combine(
            subscriptionUseCase.observe(),
            plansUseCase.observeAvailableSwitches(),
            plansUseCase.observeActiveSubscriptionPlan(),
            plansUseCase.upgradePriceIncreasesRepo.observePriceIncreases(),
            transform,
        ).collect { result ->
            when (result) {
                is SuccessResult<*> -> state.value = result.data
                is EmptyState -> state.value = BadgeContent
            }
        }
    }

    /**
     * Reads the current subscription again into the loaded plans (the screen calls it once a save
     * on it succeeded). Before the plans are loaded, or when the read fails, the state stays.
     */
    fun refreshSubscription() {
        scope.launch {
            val result = subscriptionUseCase.observe().first { it !is EmptyState }
            val loaded = state.value as? Loaded ?: return@launch
            val subscription = (result as? SuccessResult)?.value as? Subscription ?: return@launch
            state.value = loaded.copy(subscription = subscription)
        }
    }

    /** Loads the plans again (the plans screen's retry). */
    fun retry() {
        scope.launch { load() }
    }
}
