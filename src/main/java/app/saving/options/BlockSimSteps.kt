package app.saving.options

import app.cache.ExpiringCache
import app.flows.flatMapResult
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.network.api.SimStateDto
import kotlinx.coroutines.launch
import subscription.ServiceFlag

/**
 * block_sim_screen's load: the current line with its SIM's block state (the SIM state call, cached by BlockSimRepo),
 * the switch showing it; Loading while read, BlockSimError when it can't be.
 */
suspend fun BlockSimViewModel.load() {
    val repos = blockSimUseCase
    repos.subscriptionsRepo.currentSubscriptionFlow().flatMapResult { line: Subscription ->
        val sims = repos.blockSimRepo
        sims.observe(
            { sims.callHandler.executeCall { sims.api.getSimState(line.id, ExpiringCache.newUuid()) } },
            { SuccessResult(line to ServiceFlag.fromValue((it as SimStateDto).isBlocked)) },
            line.id,
        )
    }.collect { result ->
        state.value = when (result) {
            is SuccessResult<*> -> (result.data as Pair<*, *>).let { (line, flag) ->
                line as Subscription
                flag as ServiceFlag
                BlockSimLoaded(line.id, line.mobileNumber, flag, flag.isEnabled, SaveState.NotSaving)
            }
            is EmptyState, is app.network.Loading -> BlockSimLoading
            else -> BlockSimError
        }
    }
}

/**
 * Saves the switch (ActionTask 11, the SIM state update): once saved it is the SIM's state, logged as
 * "manage_sim_block_success" or "manage_sim_unblock_success"; a refused save shows as SaveFailure.
 */
fun BlockSimViewModel.save() {
    val loaded = state.value as? BlockSimLoaded ?: return
    state.value = loaded.copy(saveState = SaveState.SaveInProgress)
    scope.launch {
        val repo = blockSimUseCase.blockSimRepo
        val flag = ServiceFlag.fromBoolean(loaded.currentBlockState)
        val result = repo.callHandler.executeCall { app.plans2.ActionTask(repo, loaded.subscriptionId, flag, 11).invoke() as retrofit2.Call<Any?> }
        state.value = if (result is SuccessResult<*>) {
            repo.clear()
            logEventOnly(if (loaded.currentBlockState) "manage_sim_block_success" else "manage_sim_unblock_success")
            loaded.copy(serviceState = flag, saveState = SaveState.SaveSuccess)
        } else loaded.copy(saveState = SaveState.SaveFailure)
    }
}
