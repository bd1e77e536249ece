package purchases

import analytics.bridge.AnalyticsBridge
import app.cache.ExpiringCache
import app.collect.EmptyState
import app.collect.LoadError
import app.collect.PaymentHistoryState
import app.flows.flatMapResult
import app.holders.ItemsHolder
import app.injection.BaseViewModel
import app.network.SuccessResult
import app.purchases.Purchase
import app.purchases.PurchaseRepoBundle
import com.weltavik.engine.payments.PurchaseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The purchase history's view model, with the arguments SwitchingProvider 103 gives it (the purchase history and
 * subscriptions repositories): its state is Loading, the purchases ([ItemsHolder], as plans.ClickActionWrapper 3
 * reads them), [EmptyState] for none, or [LoadError].
 */
class PurchaseHistoryViewModel(val purchasesUseCase: PurchaseRepoBundle, scope: CoroutineScope?, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {
    val state = MutableStateFlow<Any>(PaymentHistoryState.Loading)

    /** Reads the current line's PAYG purchases (the payg history call, cached by its repository), newest first. */
    suspend fun load() {
        val history = purchasesUseCase.purchaseHistoryRepo
        purchasesUseCase.subscriptionRepo.observeSubscriptionId().flatMapResult { id: String ->
            history.observe(
                { history.requestExecutor.executeCall { history.api.getPaygHistory(id, ExpiringCache.newUuid()) } },
                { list -> SuccessResult((list as List<PurchaseDto>).map { Purchase(it.amount, it.description, it.date) }.sortedByDescending { it.date }) },
                id,
            )
        }.collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> (result.data as List<*>).let { if (it.isEmpty()) EmptyState.INSTANCE else ItemsHolder(it) }
                is app.network.EmptyState, is app.network.Loading -> PaymentHistoryState.Loading
                else -> LoadError()
            }
        }
    }
}
