package app.collect

import androidx.datastore.preferences.protobuf.k1_2
import app.account.PayGLeavingCosts
import app.account.SubscriptionFlowsLambda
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
import deleteaccount.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import retry.RetryViewModel
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 7 (ProRataRefAction kind 0, the pro-rata screen's load) shows the current subscription's
 * pro-rated charge with the was-this-helpful question, as StateCollector mode 13 maps it: empty
 * while nothing is read, DefaultFeature when it can't be. Case 8 (ProRataRefAction kind 1) is the More
 * screen's load, OverviewViewModel.collect. Case 13 (ProRataRefAction kind 12, the delete-account dialog's confirm)
 * deletes the app account, DeleteAccountViewModel.deleteAccount. Case 3 (ActionReference 24/25, the PayG cost-of-leaving screen's load and
 * retry) reads the current line's PayG leaving costs (SubscriptionFlowsLambda 3; LeaveViewModel reads the pay-monthly
 * ones through its 2) into the credit state as StateCollector mode 9 (the case's id + 6, as 7 -> 13) maps it: the
 * credit left when read, Loading while nothing is, Initial (the error with its retry) when it can't be. Case 2
 * (ActionReference 21/22, ProfileViewModel's load; mode 8 makes a list into ProfileInput) is not written: which list
 * it reads is shown nowhere.
 */
class SuspendingCollector(private val viewModel: Any, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (id == 8) return (viewModel as OverviewViewModel).collect()
        if (id == 13) return (viewModel as DeleteAccountViewModel).deleteAccount()
        if (id == 3) return loadLeavingCosts(viewModel as RetryViewModel)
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

    private suspend fun loadLeavingCosts(vm: RetryViewModel) {
        val deps = vm.leaveIdUseCase!!
        k1_2.O(deps.subscriptionRepo.observeSubscriptionId(), SubscriptionFlowsLambda(deps, null, 3)).collect { result ->
            vm.state.value = when (result) {
                is SuccessResult<*> -> ul.Loaded((result.data as PayGLeavingCosts).remainingCredit)
                is EmptyState -> ul.Loading.INSTANCE
                else -> ul.Initial.INSTANCE
            }
        }
    }
}
