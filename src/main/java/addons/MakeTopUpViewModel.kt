package addons

import analytics.bridge.AnalyticsBridge
import android.text.TextUtils
import androidx.compose.ui.text.TextRange
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.text.input.TextFieldValue as w_2
import validation.AccountNumberValidator

internal class MakeTopUpViewModel(
    val capUseCase: AccountNumberValidator,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * The first state holds updatedCap built from the string "20" before any update.
     */
    val state = MutableStateFlow(
        MakeTopUpState(
            updatedCap = w_2("20")
        )
    )

    /** Routes the screen navigates to (the top-up screen collects them). */
    val events = Channel<String>(Channel.UNLIMITED)

    /**
     * The amount field's text change (`billing.subscription.FunctionReferenceAdapter` 25): the text
     * is normalised as a number ("007" -> "7", selection moved to its end), and kept only when empty
     * or whole digits up to 50.
     */
    fun onAmountTextChange(value: w_2) {
        val raw = value.text
        val sanitized = raw.toIntOrNull()?.toString() ?: raw
        val selection = if (sanitized != raw) TextRange(sanitized.length) else value.selection
        val fin = value.copy(text = sanitized, selection = selection)
        val text = fin.text
        if (text.isEmpty() || (TextUtils.isDigitsOnly(text) && (text.toIntOrNull() ?: Int.MAX_VALUE) <= 50)) {
            state.value = MakeTopUpState(fin)
        }
    }

    /** The slider's change (`FunctionReferenceAdapter` 26): the whole amount as the text, cursor at its end. */
    fun onAmountChange(value: Float) {
        val text = value.toInt().toString()
        state.value = MakeTopUpState(w_2(text, TextRange(text.length)))
    }

    /**
     * Next (`app.payments.effects.PaymentScreenAction`'s last kind): the payment screen for the
     * amount in pence, e.g. "15" -> "make_top_up_payment_screen/1500".
     */
    fun submit() {
        val amount = state.value.updatedCap.text.toIntOrNull() ?: return
        events.trySend("make_top_up_payment_screen/" + amount.toLong() * 100L)
    }
}
