package app.collect

import app.flows.flatMapResult
import app.more.OverviewViewModel
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.session.timeout.ProRatedCharge
import app.session.timeout.fetch
import app.ui.screen.DefaultFeature
import app.ui.screen.EmptyFeature
import app.ui.screen.ProRataLoaded
import app.ui.screen.ProRataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 7 (ProRataRefAction kind 0, the pro-rata screen's load) shows the current subscription's
 * pro-rated charge with the was-this-helpful question, as StateCollector mode 13 maps it: empty
 * while nothing is read, DefaultFeature when it can't be. Case 8 (ProRataRefAction kind 1) is the More
 * screen's load, OverviewViewModel.collect.
 */
class SuspendingCollector(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (id == 8) return (viewModel as OverviewViewModel).collect()
        check(id == 7) { "no suspend lambda $id" }
        val vm = viewModel as ProRataViewModel
        val deps = vm.billsUseCase
        deps.subscriptionRepo.observeSubscriptionId()
            .flatMapResult { subscriptionId: String -> deps.proRataRepo.fetch(subscriptionId) }
            .collect { result ->
                vm.uiState.value = when (result) {
                    is SuccessResult<*> -> ProRataLoaded(result.data as ProRatedCharge, true)
                    is ErrorResult, is FailureResult -> DefaultFeature.INSTANCE
                    else -> EmptyFeature.INSTANCE
                }
            }
    }
}
