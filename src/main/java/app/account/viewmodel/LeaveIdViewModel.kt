/*
 * Holds the leave-ID screen's state in a MutableStateFlow typed as Any, starting at
 * LeaveIdInitialState, next to three injected use cases; currentState narrows the held value for
 * callers.
 */
package app.account.viewmodel

import analytics.bridge.AnalyticsBridge
import app.account.SubscriptionDependencies as LeaveIdUseCase
import app.injection.BaseViewModel
import remoteconfig.RemoteConfigHolder as OtpScreenConfigUseCase
import account.api.SubscriptionsController as SubscriptionsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LeaveIdViewModel(
    val leaveIdUseCase: LeaveIdUseCase,
    val subscriptionsUseCase: SubscriptionsUseCase,
    val otpScreenConfigUseCase: OtpScreenConfigUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Typed as Any, so it can hold the initial value and LeaveIdState copies.
     */
    val state = MutableStateFlow<Any>(LeaveIdInitialState)

    // Current state when it is a LeaveIdState, otherwise null.
    internal fun currentState(): LeaveIdState? {
        val value = state.value
        if (value is LeaveIdState) {
            return value
        }
        return null
    }
}
