package app.payg

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.EventBus
import app.payment.actions.PaymentActionLambda
import app.strings.PlanScreenText
import components.HeaderScreen
import components.PrimaryButton

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere,
// as extensions so the holder's file stays as it is.

/**
 * change_payment_date_warning_screen (`ScreenDestination2` 19): ChangePaymentDateWarning's title and its bullets
 * (the CPI price rise and the four Direct Debit notes), the confirmation box, and the generic "Next" once it is
 * ticked, which opens the payment-date screen in its place (PaymentActionLambda 11).
 */
@Composable
fun SimUiUtils.Companion.PaymentDateWarningScreen(viewModel: Any?, navigator: EventBus) {
    val strings = PlanScreenText.content.billsStrings.paymentsScreenStrings.changePaymentDateWarning
    val confirmed = rememberSaveable { mutableStateOf(false) }
    HeaderScreen(title = strings.title, onBack = { navigator.pop() }, modifier = Modifier.verticalScroll(rememberScrollState())) {
        for (bullet in listOf(strings.cpiPriceIncreaseBullet, strings.bullet1, strings.bullet2, strings.bullet3, strings.bullet4)) Text(bullet.trim())
        Text(strings.bullet5)
        Row(Modifier.toggleable(confirmed.value) { confirmed.value = it }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = confirmed.value, onCheckedChange = null)
            Text(strings.confirmation)
        }
        if (confirmed.value) PrimaryButton(onClick = { PaymentActionLambda(navigator, 11).invoke() }, text = PlanScreenText.content.genericStrings.next)
    }
}
