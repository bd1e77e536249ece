package app.payg

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import app.directdebit.DirectDebitLoadedState
import app.directdebit.DirectDebitViewModel
import app.directdebit.FieldValidation
import app.injection.SaveState
import app.navigation.EventBus
import app.payments.effects.PaymentScreenAction
import app.screens.list.NordaFenAction
import app.strings.SetupDirectDebitStrings
import billing.subscription.FunctionReferenceAdapter
import components.HeaderScreen
import components.PrimaryButton
import theme.LocalStrings

/**
 * The Direct Debit form (setup_direct_debit_screen) on [model]: on entering it loads the account's Direct Debit
 * (NordaFenAction 26, filling in the bank details when one is set up); the account name, account number and sort
 * code fields (FunctionReferenceAdapter 17-19: at most 50 characters, 8 and 6 digits), the number and sort code with
 * EditAccountNumber's and EditSortCode's "Please enter a valid ..." texts when the submit's check (NordaFenAction 25) finds it invalid; "Confirm" submits,
 * a spinner shows while it saves, a refused save shows the error (dismissed by NordaFenAction 22), and a saved one
 * opens the success screen (PaymentScreenAction 9). Titled for editing when [userHasDirectDebit].
 */
@Composable
fun DirectDebitForm(model: DirectDebitViewModel, navigator: EventBus, userHasDirectDebit: Boolean, strings: SetupDirectDebitStrings) {
    val state = model.state.collectAsState()
    val current by state
    fun action(id: Int) = NordaFenAction(0, model, DirectDebitViewModel::class.java, "action$id", "action$id()V", 0, id)
    fun edit(id: Int) = FunctionReferenceAdapter(1, model, DirectDebitViewModel::class.java, "edit$id", "edit$id(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, id)
    LaunchedEffect(model) { action(26).invoke() }
    val saved = (current as? DirectDebitLoadedState)?.saveState == SaveState.SaveSuccess
    LaunchedEffect(saved) { if (saved) PaymentScreenAction(navigator, strings, state).invoke() }
    HeaderScreen(
        title = if (userHasDirectDebit) "Edit Direct Debit." else "Set-up Direct Debit.", onBack = { navigator.pop() },
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        Text(strings.subtitle)
        val form = current as? DirectDebitLoadedState
        if (form == null) {
            CircularProgressIndicator()
            return@HeaderScreen
        }
        OutlinedTextField(form.accountName, { edit(17)(it) }, label = { Text("Account name.") }, singleLine = true)
        OutlinedTextField(form.accountNumber, { edit(18)(it) }, label = { Text("Account number.") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        if (form.firstAccountNumberError == FieldValidation.Invalid) Text("Please enter a valid account number")
        OutlinedTextField(form.sortCode, { edit(19)(it) }, label = { Text("Sort code.") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        if (form.firstSortCodeError == FieldValidation.Invalid) Text("Please enter a valid sort code")
        when (form.saveState) {
            SaveState.SaveInProgress -> CircularProgressIndicator()
            SaveState.SaveFailure -> {
                Text("Oops... something went wrong.")
                PrimaryButton(onClick = { action(22).invoke() }, text = "Try again")
            }
            else -> PrimaryButton(onClick = { action(25).invoke() }, text = LocalStrings.current.genericStrings.confirm)
        }
    }
}
