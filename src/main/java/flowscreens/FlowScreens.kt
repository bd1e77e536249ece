package flowscreens

import account.api.ContractIncreaseType
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.payments3.PaymentDayState
import app.payments3.ScheduledState
import app.strings.FlowCopyFunction
import app.strings.PlanScreenText
import app.consent.SharedHelpers
import components.PrimaryButton
import app.helpers.ComposeUtils.emit
import app.payments3.PriceIncreaseUiState
import components.HeaderScreen
import components.MessageDialog
import androidx.compose.material3.LocalTextStyle
import java.util.Date
import pin.ContextExecutor

/** The date dialog of `accordion/ContentLambda` kind 10 (composer by hand; built nowhere). */
object DateScreens {
    /** Its body is written nowhere: the date in a message dialog whose dismissal is [onDismiss] (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DateDialog(date: Date, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { MessageDialog(true, date.toString(), LocalTextStyle.current, onDismiss) }
}

/** The screens of `accordion/ContentLambda` kinds 13 and 16 (composer by hand): 13 a plain untitled frame with its back (guess). */
object FlowScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SecurityContent(
        state: ContextExecutor, onBack: () -> Unit, onLoad: () -> Unit, onRoute: (Any?) -> Unit, onPair: (Any?) -> Unit,
        onWidget: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }

    /**
     * The change of payment date's warning on PriceIncreaseViewModel's state (change_payment_date_warning_screen):
     * ChangePaymentDateWarning's title, the payment day's text, the bullet of the contract's price rise (CPI, or the
     * fixed rise with its amount), the four Direct Debit notes and the link's note, then the confirmation box and,
     * once it is ticked, the generic "Next" ([onDone]). A loaded payment day keeps the confirmation in the view
     * model ([onConfirm]); scheduled (no Direct Debit, or the load failed) shows the notes and keeps it on the
     * screen; until the load answers, a spinner.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PriceContent(
        state: PriceIncreaseUiState, onBack: () -> Unit, onLoad: () -> Unit, onConfirm: (Boolean) -> Unit, onDone: () -> Unit,
        composer: Composer, changed: Int,
    ) = emit(composer) { PriceIncreaseWarning(state, onBack, onConfirm, onDone) }
}

@Composable
private fun PriceIncreaseWarning(state: PriceIncreaseUiState, onBack: () -> Unit, onConfirm: (Boolean) -> Unit, onDone: () -> Unit) {
    val strings = PlanScreenText.content.billsStrings.paymentsScreenStrings.changePaymentDateWarning
    val onScreen = rememberSaveable { mutableStateOf(false) }
    HeaderScreen(title = strings.title, onBack = onBack, modifier = Modifier.verticalScroll(rememberScrollState())) {
        val day = state as? PaymentDayState
        if (day == null && state !is ScheduledState) {
            CircularProgressIndicator()
            return@HeaderScreen
        }
        if (day != null) {
            Text(strings.text.invoke(FlowCopyFunction(24).invoke(day.paymentDay)).toString().trim())
            when (day.contractIncreaseType) {
                ContractIncreaseType.CPI -> Text(strings.cpiPriceIncreaseBullet.trim())
                ContractIncreaseType.Fixed -> Text(strings.fixedPriceIncreaseBullet.invoke(SharedHelpers.formatPrice(day.priceIncrease, true)).toString().trim())
                else -> Unit
            }
        }
        for (bullet in listOf(strings.bullet1, strings.bullet2, strings.bullet3, strings.bullet4)) Text(bullet.trim())
        Text(strings.bullet5)
        val confirmed = day?.confirmed ?: onScreen.value
        val confirm: (Boolean) -> Unit = { if (day != null) onConfirm(it) else onScreen.value = it }
        Row(Modifier.toggleable(confirmed) { confirm(it) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = confirmed, onCheckedChange = null)
            Text(strings.confirmation)
        }
        if (confirmed) PrimaryButton(onClick = onDone, text = PlanScreenText.content.genericStrings.next)
    }
}
