package actions

import app.dashboard.DashboardState
import app.dashboard.DashboardViewModel
import app.dashboard.Loaded
import app.network.AppCheckState
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each result of a screen's load (SuspendActions cases 20, 21, 23-29) into its view model's state;
 * [kind] picks the screen. Kind 27 is the PAYM home's bills card (SuspendActions 10): a success holds the card
 * state (Loaded or Disconnected); while the subscription is loading or failed, the card is a Loaded with that
 * state as its subscription. The other kinds are not written yet: their view models are missing (README).
 */
class UiStateCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            27 -> (target as DashboardViewModel)._state.value =
                if (value is SuccessResult<*>) value.data as DashboardState else Loaded(subscription = value as AppCheckState<Subscription>)
            else -> throw IllegalArgumentException("UiStateCollector kind $kind is not written")
        }
    }
}
