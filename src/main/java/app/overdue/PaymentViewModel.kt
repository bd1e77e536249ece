/*
 * Holds the payment screen's state: the amount comes from the saved navigation arguments, and
 * stateFlow starts at StartingState with that amount before the action and collector classes
 * replace it with Loaded or ShowCheckout states.
 */
package app.overdue

import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.ConfirmPaymentScreenDestination
import app.injection.BaseViewModel
import app.payments2.Repositories
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val paymentsUseCase: Repositories,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    init {
        // Only touches the destination object, the value is not used
        ConfirmPaymentScreenDestination
    }

    /**
     * The stored value must be a Long: a missing key or another type, such as an Int 500, makes
     * as? yield null, and construction throws.
     */
    val paymentAmount: Long = savedStateHandle.get<Any>("paymentAmount") as? Long
        ?: throw RuntimeException("'paymentAmount' argument is mandatory, but was not present!")

    /**
     * Declared after paymentAmount because initializers run in declaration order, so the amount is
     * already read and checked here.
     */
    val stateFlow: MutableStateFlow<PaymentState> =
        MutableStateFlow(StartingState(paymentAmount))
}
