package paymentui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import addons.CheckoutFailed
import addons.CheckoutState
import addons.Loaded
import addons.ShowCheckout
import app.core2.ActiveCard
import app.injection.SaveState
import app.paymentselection.HowDoYouWantToPayCallbacks
import app.paymentselection.SelectedState
import app.ui5.LoadingIndicator
import components.HeaderScreen
import components.PrimaryButton
import theme.LocalStrings

/** Where the card checkout returns (the return URL TopupAction sends with a new-card top-up). */
internal const val CHECKOUT_RETURN_URL = "https://mobileapp.example"

/**
 * The payment choice of the top-up (app.purchase.ScreenLambda kind 5; [state] is the top-up view model's checkout
 * state), with HowDoYouWantToPayStrings' texts: once loaded, the saved card ("Debit/Credit card") when the wallet
 * holds one and a new card ("Use a different card" beside a saved one), the save-card choice for a new card, and
 * "Top-up" to pay; a refused payment shows the error. The checkout ([ShowCheckout]) opens in a web view whose
 * return to [CHECKOUT_RETURN_URL] hands the returned address to the callbacks' onCallback. A spinner while loading.
 */
@Composable
fun HowDoYouWantToPayScreen(state: CheckoutState, callbacks: HowDoYouWantToPayCallbacks) {
    val strings = LocalStrings.current.genericStrings.howDoYouWantToPay
    HeaderScreen(title = "How do you want to pay?", onBack = if (state is ShowCheckout) callbacks.onCancel else callbacks.onBack) {
        when (state) {
            is Loaded -> {
                val saved = state.existingCard is ActiveCard
                if (saved) {
                    Option(state.selectedState == SelectedState.CardFlow, strings.debitCard) { callbacks.onPaymentMethodSelected(SelectedState.CardFlow) }
                }
                Option(state.selectedState == SelectedState.NewCard, if (saved) strings.differentCard else strings.debitCard) {
                    callbacks.onPaymentMethodSelected(SelectedState.NewCard)
                }
                if (state.selectedState == SelectedState.NewCard) {
                    Row(
                        Modifier.fillMaxWidth().toggleable(state.saveCard, onValueChange = { callbacks.onUpdateSaveCard(it) }).padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = state.saveCard, onCheckedChange = null)
                        Text(strings.saveCardDescription)
                    }
                }
                if (state.paymentStateProgress == SaveState.SaveFailure) Text("Oops... something went wrong.")
                PrimaryButton(
                    onClick = callbacks.onConfirm, text = "Top-up", modifier = Modifier.padding(16.dp),
                    loading = state.paymentStateProgress == SaveState.SaveInProgress,
                )
            }
            is ShowCheckout -> CheckoutWebView(state.checkout.url, listOf(CHECKOUT_RETURN_URL)) { url -> callbacks.onCallback(url) }
            CheckoutFailed -> {
                Text("Oops... something went wrong.")
                PrimaryButton(onClick = callbacks.onRetry, text = "Try again", modifier = Modifier.padding(16.dp))
            }
            else -> LoadingIndicator()
        }
    }
}

/** A payment option: a radio button that [onClick] selects, then its [label]. */
@Composable
private fun Option(selected: Boolean, label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
