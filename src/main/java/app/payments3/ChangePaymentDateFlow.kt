package app.payments3

import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cache2.DirectDebitUseCase
import app.formatting.DateFormats
import app.injection.SaveState
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.navigation3.LoadedState
import app.navigation3.PaymentAction
import app.navigation3.PrimaryDestination
import app.navigation3.SecondaryDestination
import app.payment.actions.PaymentActionLambda
import app.strings.FlowCopyFunction
import app.strings.PlanScreenText
import components.HeaderScreen
import components.PrimaryButton
import kotlinx.coroutines.launch
import app.navigation3.DirectDebitViewModel as PaymentDayGateViewModel

/**
 * The change-payment-date screen (change_payment_date_screen), with PaymentsScreenStrings' texts. On entering, the
 * change's gate (SwitchingProvider 34) reads the Direct Debit (PaymentAction 1): changed within the last six months,
 * it shows that the date can't be changed until the day it may be again (ChangePaymentRecentDateError, the screen
 * view PaymentAction 0 names); without a Direct Debit, the advice to set one up; otherwise the day picker of
 * SwitchingProvider 36's view model (its load, [DirectDebitViewModel.DispatchingSuspendLambda], gives the current
 * day): a day from the 1st to the 28th, "Confirm", then "Are you sure?" with "Yes, change it" (the save,
 * [DirectDebitViewModel.BackgroundTaskLambda]) or "No, cancel"; a saved change opens the success screen
 * (PaymentActionLambda 9), a refused one shows the error.
 */
@Composable
fun ChangePaymentDateFlow(navigator: EventBus) {
    val gate = locatorViewModel {
        it.scoped { scope -> PaymentDayGateViewModel(it.directDebitUseCaseProvider.get() as DirectDebitUseCase, scope, it.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    LaunchedEffect(gate) { PaymentAction(gate, 1).invoke() }
    val allowed by gate.state.collectAsState()
    val strings = PlanScreenText.content.billsStrings.paymentsScreenStrings
    when (val current = allowed) {
        is LoadedState -> {
            LaunchedEffect(current) { PaymentAction(gate, 0).invoke() }
            HeaderScreen(title = strings.changePaymentDate.title, onBack = { navigator.pop() }) {
                Text(strings.changePaymentRecentDateError.title, fontWeight = FontWeight.Bold)
                Text(strings.changePaymentRecentDateError.recentDateChange.invoke(DateFormats.display.format(current.nextDayAllowed)).toString())
                Text(strings.changePaymentRecentDateError.information)
            }
        }
        PrimaryDestination -> HeaderScreen(title = strings.changePaymentDate.title, onBack = { navigator.pop() }) {
            Text(strings.ddNotSetUp.recommendYouSetup)
        }
        SecondaryDestination -> PaymentDayPicker(navigator)
        else -> HeaderScreen(title = strings.changePaymentDate.title, onBack = { navigator.pop() }) { CircularProgressIndicator() }
    }
}

@Composable
private fun PaymentDayPicker(navigator: EventBus) {
    val picker = locatorViewModel {
        it.scoped { scope -> DirectDebitViewModel(it.directDebitUseCaseProvider.get() as DirectDebitUseCase, scope, it.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    LaunchedEffect(picker) { picker.DispatchingSuspendLambda(this) }
    val state by picker.state.collectAsState()
    val strings = PlanScreenText.content.billsStrings.paymentsScreenStrings.changePaymentDate
    val asking = remember { mutableStateOf(false) }
    val day = FlowCopyFunction(24)
    val selected = state as? DaySelectedState
    LaunchedEffect(selected?.saveState) {
        if (selected?.saveState == SaveState.SaveSuccess) PaymentActionLambda(navigator, 9).invoke()
    }
    HeaderScreen(title = strings.title, onBack = { navigator.pop() }, modifier = Modifier.verticalScroll(rememberScrollState())) {
        if (selected == null) {
            CircularProgressIndicator()
            return@HeaderScreen
        }
        Text(strings.subtitle)
        Text(strings.pickerHeader)
        Text(day.invoke(selected.daySelected).toString() + strings.ofTheMonth, fontWeight = FontWeight.Bold)
        if (selected.saveState == SaveState.SaveFailure) Text("Oops... something went wrong.")
        if (selected.saveState == SaveState.SaveInProgress) CircularProgressIndicator()
        PrimaryButton(onClick = { asking.value = true }, text = PlanScreenText.content.genericStrings.confirm)
        Column(Modifier.fillMaxWidth()) {
            for (option in 1..28) {
                Text(day.invoke(option).toString(), Modifier.fillMaxWidth().clickable {
                    picker.state.value = selected.copy(daySelected = option, saveState = SaveState.NotSaving)
                }.padding(vertical = 8.dp))
            }
        }
    }
    if (asking.value && selected != null) {
        AlertDialog(
            onDismissRequest = { asking.value = false },
            title = { Text(strings.areYouSure) },
            text = { Text(strings.areYouSureMessage) },
            confirmButton = { TextButton(onClick = { asking.value = false; picker.scope.launch { picker.BackgroundTaskLambda(this) } }) { Text(strings.yes) } },
            dismissButton = { TextButton(onClick = { asking.value = false }) { Text(strings.no) } },
        )
    }
}
