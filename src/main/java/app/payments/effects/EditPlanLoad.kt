package app.payments.effects

import app.consent5.ElneTraConfig
import app.flow2.MappingFunction
import app.flow3.RemoteConfigState
import app.injection.SaveState
import app.network.AppCheckState
import app.network.EmptyState
import app.network.SuccessResult
import kotlinx.coroutines.flow.combine

/**
 * edit_subscription_screen's load: the line of [SubscriptionViewModel.subscriptionId] among the user's lines (whether
 * it is the last one) with the communication preferences' settings of the remote config (MappingFunction 7 makes them
 * an ElneTraConfig), as the screen's loaded state; Loading while either is read, the error when the line can't be.
 */
suspend fun SubscriptionViewModel.load() {
    combine(subscriptionsUseCase.getSubscriptions(), commsPrefsUseCase.remoteConfigRepo.observeRemoteConfig()) { lines, config ->
        lines to ((config as? AppCheckState<*>)?.takeIf { it is SuccessResult<*> && it.data is RemoteConfigState }?.map(MappingFunction(7)) as? SuccessResult<*>)?.data as? ElneTraConfig
    }.collect { (lines, config) ->
        state.value = when {
            lines is SuccessResult<*> -> {
                val all = (lines.data as account.api.Subscriptions).allSubscriptions
                val line = all.firstOrNull { it.id == subscriptionId }
                if (line == null) ErrorState(subscriptionId)
                else if (config == null) LoadingState(subscriptionId)
                else LoadedState(line, config, all.size == 1, subscriptionId, SaveState.NotSaving)
            }
            lines is EmptyState || lines is app.network.Loading -> LoadingState(subscriptionId)
            else -> ErrorState(subscriptionId)
        }
    }
}
