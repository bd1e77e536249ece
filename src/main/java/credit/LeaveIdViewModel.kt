/*
 * A view model that keeps the use case it is given and exposes a mutable saving state.
 */
package credit

import analytics.bridge.AnalyticsBridge
import app.account.SubscriptionDependencies
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LeaveIdViewModel(val leaveIdUseCase: SubscriptionDependencies, scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {
    /**
     * The state starts at the shared SavingStateThree instance until a new value is written.
     */
    val state = MutableStateFlow<SavingStateBase>(SavingStateThree.INSTANCE)
}
