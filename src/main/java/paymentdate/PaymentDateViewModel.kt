package paymentdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BalanceOwed
import app.billing.BalanceOwedObserver
import app.consent.SharedHelpers
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The payment-date screen's state: the line's balance from [balanceStatusUseCase]; an owed balance
 * keeps the screen up, none closes it.
 */
class PaymentDateViewModel(private val balanceStatusUseCase: BalanceOwedObserver) : ViewModel() {
    private val state = MutableStateFlow<PaymentDateUiState>(PaymentDateLoading)
    val uiState: StateFlow<PaymentDateUiState> = state

    /** Sent when "Make a payment" is pressed; the screen's host opens the payment flow. */
    val makePaymentRequests = Channel<Unit>(Channel.UNLIMITED)

    private var loading: Job? = null

    init {
        load()
    }

    private fun load() {
        loading?.cancel()
        state.value = PaymentDateLoading
        loading = viewModelScope.launch {
            balanceStatusUseCase.balanceStatusFlow().collect { result ->
                state.value = when (result) {
                    is SuccessResult<*> -> {
                        val owed = result.data as? BalanceOwed
                        if (owed != null && owed.balanceAmount > 0) {
                            PaymentDateBalanceOwed(SharedHelpers.formatAmount(owed.balanceAmount, true))
                        } else {
                            PaymentDateClosed
                        }
                    }
                    is ErrorResult, is FailureResult -> PaymentDateError
                    else -> state.value
                }
            }
        }
    }

    fun retry() = load()

    fun onMakePaymentClicked() {
        makePaymentRequests.trySend(Unit)
    }
}
