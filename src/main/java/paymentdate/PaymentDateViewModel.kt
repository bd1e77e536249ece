package paymentdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BalanceOwed
import app.billing.BalanceOwedObserver
import app.consent.SharedHelpers
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The payment-date screens' view model. [state] is the change-payment-date details: [loadDetails]
 * gives the current payment date (null when it can't be read); once the details are confirmed,
 * Next opens the payment-date screen (as the warning's Next, `PaymentActionLambda` 11, does).
 * [uiState] is the "can't change" screen: the line's balance from [balanceStatusUseCase]; an owed
 * balance keeps that screen up, none closes it; its "Make a payment" opens the make-payment screen
 * (`PaymentActionLambda` 15's destination). Where they go is sent on [events] for the screen to open.
 */
class PaymentDateViewModel(
    private val balanceStatusUseCase: BalanceOwedObserver,
    private val loadDetails: suspend () -> PaymentDateLoaded?,
) : ViewModel() {
    val state = MutableStateFlow<PaymentDateState>(PaymentDateIdle)

    private val balanceState = MutableStateFlow<PaymentDateUiState>(PaymentDateLoading)
    val uiState: StateFlow<PaymentDateUiState> = balanceState

    private var loading: Job? = null

    private var detailsLoading: Job? = null

    /** Where the screen goes next (unlimited, so a send never fails). */
    val events = Channel<Direction>(Channel.UNLIMITED)

    init {
        load()
    }

    private fun load() {
        state.value = PaymentDateLoading
        detailsLoading?.cancel()
        detailsLoading = viewModelScope.launch {
            val details = runCatching { loadDetails() }.getOrNull()
            ensureActive()
            state.value = details ?: PaymentDateError
        }
        loading?.cancel()
        balanceState.value = PaymentDateLoading
        loading = viewModelScope.launch {
            balanceStatusUseCase.balanceStatusFlow().collect { result ->
                balanceState.value = when (result) {
                    is SuccessResult<*> -> {
                        val owed = result.data as? BalanceOwed
                        if (owed != null && owed.balanceAmount > 0) {
                            PaymentDateBalanceOwed(SharedHelpers.formatAmount(owed.balanceAmount, true))
                        } else {
                            PaymentDateClosed
                        }
                    }
                    is ErrorResult, is FailureResult -> PaymentDateError
                    else -> balanceState.value
                }
            }
        }
    }

    fun retry() = load()

    fun onConfirm(confirmed: Boolean) {
        val loaded = state.value as? PaymentDateLoaded ?: return
        state.value = loaded.copy(confirmed = confirmed)
    }

    fun next() {
        if ((state.value as? PaymentDateLoaded)?.confirmed == true) events.trySend(ScreenDestination2.changePaymentDate)
    }

    fun onMakePaymentClicked() {
        events.trySend(ScreenDestination.MAKE_PAYMENT)
    }
}
