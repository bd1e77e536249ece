package paymentdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The change-payment-date details: [loadDetails] gives the current payment date (null when it can't be read).
 * Next, once the details are confirmed, raises [nextRequested] (the date picker's step).
 */
class PaymentDateViewModel(private val loadDetails: suspend () -> PaymentDateLoaded?) : ViewModel() {
    val state = MutableStateFlow<PaymentDateState>(PaymentDateIdle)
    val nextRequested = MutableStateFlow(false)

    init {
        load()
    }

    private fun load() {
        state.value = PaymentDateLoading
        viewModelScope.launch {
            state.value = runCatching { loadDetails() }.getOrNull() ?: PaymentDateError
        }
    }

    fun retry() = load()

    fun onConfirm(confirmed: Boolean) {
        val loaded = state.value as? PaymentDateLoaded ?: return
        state.value = loaded.copy(confirmed = confirmed)
    }

    fun next() {
        if ((state.value as? PaymentDateLoaded)?.confirmed == true) nextRequested.value = true
    }
}
