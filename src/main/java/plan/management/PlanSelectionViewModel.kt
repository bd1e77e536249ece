package plan.management

import account.api.SubscriptionType
import android.os.Bundle
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.cache.ExpiringCache
import app.cache.UuidGenerator
import app.flows.flatMapResult
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.network.api.ChangePlanDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import app.injection.BaseViewModel
import app.navigation.destinations.ConfirmChangeMonthlyPlanScreenDestination
import app.session.timeout.BillingDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import review.ReviewLocation
import review.ReviewRequester

class PlanSelectionViewModel(
    internal val availablePlanUseCase: PlanRepository,
    internal val upcomingBillsUseCase: BillingDependencies,
    private val inAppReviewUseCase: ReviewRequester,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
    private val idGenerator: UuidGenerator,
) : BaseViewModel(scope, analytics) {
    /**
     * Both values come from the same nav arguments in savedStateHandle, which are read once for
     * each property.
     */
    val planId = ConfirmChangeMonthlyPlanScreenDestination.navArgs(savedStateHandle).planId
    val fromRetention = ConfirmChangeMonthlyPlanScreenDestination.navArgs(savedStateHandle).fromRetention

    /**
     * Starts as Loading before any plan data is available.
     */
    val uiState = MutableStateFlow<PlanSelectionUiState>(InfoState.Loading)

    /**
     * Sends the confirmed plan on the line's own endpoint (pay monthly or pay as you go, as
     * ActionDispatcher case 24 picks it); the save state shows the outcome and a success marks the
     * plans screen for an in-app review.
     */
    suspend fun updatePlan(loaded: LoadedPlanState) {
        uiState.value = loaded.copy(saveState = SaveState.SaveInProgress)
        val repo = availablePlanUseCase.currentPlanRepo
        val result = availablePlanUseCase.subscriptionsRepo.currentSubscriptionFlow().flatMapResult { line: Subscription ->
            flowOf(repo.requestRunner.executeCall {
                when (line.subscriptionType) {
                    SubscriptionType.Monthly -> repo.dataSource.changePaymPlan(line.id, ExpiringCache.newUuid(), ChangePlanDto(loaded.plan.planId))
                    SubscriptionType.AsYouGo -> repo.dataSource.changePaygPlan(line.id, ExpiringCache.newUuid(), ChangePlanDto(loaded.plan.planId))
                    else -> throw NoWhenBranchMatchedException()
                }
            })
        }.first { it !is EmptyState }
        if (result is SuccessResult<*>) {
            repo.clear()
            // As ComponentInterface case 12: the line's subscriptions, allowances, plans on offer and price rises are stale too.
            availablePlanUseCase.run { listOf<ExpiringCache>(subscriptionsRepo, allowancesRepo, availablePlansRepo, upgradePriceIncreasesRepo) }.forEach { it.clear() }
            inAppReviewUseCase.location = ReviewLocation.Plans
            // As StateCollector 17: the change is logged with a new transaction id (AnalyticsBundles' plan parameters are written nowhere).
            logEvent(if (fromRetention) "leave_retention_success" else "plan_change_success", Bundle().apply {
                if (fromRetention) { putFloat("value", loaded.plan.price / 100.0f); putString("currency", "GBP"); putString("element_id", loaded.plan.planId) }
                putString("transaction_id", idGenerator.generateUuid())
            })
        }
        uiState.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
    }
}
