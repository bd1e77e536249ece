package accessibility

import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.injection.BaseViewModel
import app.cache2.DirectDebitUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import app.cache2.DirectDebitState
import app.navigation.destinations.SetupDirectDebitNavArgs
import app.navigation.destinations.SetupDirectDebitScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.coroutines.flow.MutableStateFlow
import account.api.SubscriptionsController

class BillingViewModel(
    val subscriptionUseCase: SubscriptionsController,
    val directDebitUseCase: DirectDebitUseCase,
    val balanceStatusUseCase: BalanceOwedObserver,
    viewModelScope: CoroutineScope,
    analytics: AnalyticsBridge,) : BaseViewModel(viewModelScope, analytics) {

    /**
     * The state starts as Loading before any subscription, direct-debit or balance data arrives.
     */
    val state = MutableStateFlow<ActionGate>(ActionGateLoading)

    /** The billing source SwitchedSuspendLambda 28 reads the Direct Debit through (`billingSource.store`): the direct-debit use case (guess). */
    val billingSource get() = directDebitUseCase

    /** Where the payments screen goes next; `PaymentsRoute` reads them and navigates (unlimited, so a send never fails). */
    val events = Channel<Direction>(Channel.UNLIMITED)

    /** Whether the loaded payment info holds a set-up Direct Debit (false while not loaded). */
    private fun hasDirectDebit() = ((state.value as? Loaded)?.paymentInfo?.directDebit) is DirectDebitState

    /** The "View payment history" tile at status 0 (its only caller): the payment history, which takes no flag. */
    fun select(hasDirectDebit: Boolean) {
        openPaymentHistory()
    }

    /** The set-up form, in edit mode when a Direct Debit is set up (`PaymentScreenAction` 7). */
    fun setUpDirectDebit() {
        events.trySend(SetupDirectDebitScreenDestination(SetupDirectDebitNavArgs(hasDirectDebit())))
    }

    /** No route or call for removing a Direct Debit exists; nothing is sent. */
    fun removeDirectDebit() {
    }

    /**
     * On the loaded payments, `ConditionalInvoker` 0: a balance owed opens why the date can't change; otherwise the
     * payment-date warning while the account is blocked, else the payment-date screen (`PaymentScreenAction` 8).
     */
    fun changePaymentDate() {
        val loaded = state.value as? Loaded ?: return
        ConditionalInvoker(
            loaded,
            { events.trySend(ScreenDestination2.ChangeDateOutstandingBalanceErrorScreenDestination) },
            { events.trySend(if (loaded.isBlocking()) ScreenDestination2.changePaymentDateWarning else ScreenDestination2.changePaymentDate) },
            0,
        ).invoke()
    }

    /** The Direct Debit details form (the same form as [setUpDirectDebit]). */
    fun updatePaymentMethod() {
        setUpDirectDebit()
    }

    /** The "Make a payment" row: the make-payment screen (`PaymentMenuInvoker` 0, 3 and 7's row). */
    fun makePayment() {
        events.trySend(RouteDirection("make_payment_screen"))
    }

    fun openPaymentHistory() {
        events.trySend(RouteDirection("payments_history_screen"))
    }

    /** The payments screen's load (ActionDispatcher 4): `app.collectors.DispatchingSuspendLambda` case 3. */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) =
        app.collectors.DispatchingSuspendLambda(this, null, 3).invoke(scope)
}
