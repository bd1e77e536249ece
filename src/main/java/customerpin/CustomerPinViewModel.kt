package customerpin

import account.api.SubscriptionsController
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings2.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.network.EmptyState
import app.network.SuccessResult

/** The current line's customer-service PIN: loaded from its subscription, revealed on a tap, copied to the clipboard. */
class CustomerPinViewModel(
    private val subscriptionsController: SubscriptionsController,
    private val context: Context,
) : ViewModel() {
    val state = MutableStateFlow<CustomerPinState>(CustomerPinLoading)

    init {
        load()
    }

    private fun load() {
        state.value = CustomerPinLoading
        viewModelScope.launch {
            val result = subscriptionsController.observe().first { it !is EmptyState }
            val subscription = (result as? SuccessResult<*>)?.value as? Subscription
            state.value = if (subscription != null) CustomerPinLoaded(subscription.pin) else CustomerPinError
        }
    }

    fun retry() = load()

    fun revealPin() {
        val loaded = state.value as? CustomerPinLoaded ?: return
        state.value = loaded.copy(revealed = true)
    }

    /** A tap on the PIN hides the copied toast. */
    fun onPinClick() {
        val loaded = state.value as? CustomerPinLoaded ?: return
        state.value = loaded.copy(copied = false)
    }

    fun copyPin() {
        val loaded = state.value as? CustomerPinLoaded ?: return
        val pin = loaded.actualPin ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("PIN", pin))
        state.value = loaded.copy(copied = true)
    }
}
