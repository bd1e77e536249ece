package payment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import app.injection.SaveState
import app.injection.locatorOverdueBalanceViewModel
import app.navigation.EventBus
import app.navigation.destinations.ConfirmPaymentScreenDestination
import app.overdue.ActionReference
import app.overdue.ConfirmPaymentNavArgs
import app.overdue.LoadedState
import app.overdue.NoAmountResult
import app.overdue.OverdueBalanceViewModel
import app.strings.AppStrings
import billing.subscription.FunctionReferenceAdapter
import components.HeaderScreen
import components.LoadedOrSpinner

/**
 * The make-a-payment screen (make_payment_screen; `account/ReferralScreenLambda.java` case 12
 * restarts it as `ArrayUtils.OverdueBalanceRoute(OverdueBalanceViewModel, EventBus)`), with the
 * fixed texts of MakePaymentStrings. On entering it loads the balance owed (ActionReference 0); then the full amount
 * and a custom amount to choose from (FunctionReferenceAdapter 20), the custom amount typed in pounds
 * (FunctionReferenceAdapter 21), and "Continue to payment" (ActionReference 1: £0.01 to £10,000, else the
 * validation error), which opens the payment's confirmation with the amount in pence and resets the save state
 * (ActionReference 2). A failed load shows the error with a retry (ActionReference 3).
 */
@Composable
fun MakePaymentScreen(viewModel: OverdueBalanceViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorOverdueBalanceViewModel()
    val state by model._state.collectAsState()
    LaunchedEffect(model) { action(model, 0).invoke() }
    LaunchedEffect(state) {
        val loaded = state as? LoadedState ?: return@LaunchedEffect
        if (loaded.saveState == SaveState.SaveSuccess) {
            navigator.navigate(ConfirmPaymentScreenDestination(ConfirmPaymentNavArgs(loaded.getAmount() ?: 0)))
            action(model, 2).invoke()
        }
    }
    val toggle = FunctionReferenceAdapter(1, model, OverdueBalanceViewModel::class.java, "onPayFullChanged", "onPayFullChanged(Z)V", 0, 20)
    val typed = FunctionReferenceAdapter(1, model, OverdueBalanceViewModel::class.java, "onAmountChanged", "onAmountChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 21)
    HeaderScreen(title = "How much do you want to pay?", onBack = { navigator.pop() }) {
        if (state is NoAmountResult) {
            Text("Oops... something went wrong.")
            Button(onClick = { action(model, 3).invoke() }) { Text("Try again") }
            return@HeaderScreen
        }
        LoadedOrSpinner(state as? LoadedState) { loaded ->
            Row(Modifier.selectable(loaded.currentPaysFull) { toggle(true) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = loaded.currentPaysFull, onClick = null)
                Text("Full amount")
                Text(AppStrings.formatPoundAmount(loaded.overdueAmount / 100f))
            }
            Row(Modifier.selectable(!loaded.currentPaysFull) { toggle(false) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = !loaded.currentPaysFull, onClick = null)
                Text("Custom amount")
            }
            if (!loaded.currentPaysFull) {
                OutlinedTextField(
                    value = loaded.amountToPay, onValueChange = { typed(it) }, label = { Text("Enter amount.") }, prefix = { Text("£") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            }
            if (loaded.validationError) Text("Please enter a value of at least £0.01.")
            Button(onClick = { action(model, 1).invoke() }) { Text("Continue to payment") }
        }
    }
}

private fun action(model: OverdueBalanceViewModel, id: Int) =
    ActionReference(0, model, OverdueBalanceViewModel::class.java, "action$id", "action$id()V", 0, id)
