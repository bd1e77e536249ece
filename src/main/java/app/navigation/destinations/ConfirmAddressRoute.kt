package app.navigation.destinations

import app.plan.PasscodeStep
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.lambda.EditBillingAddressAction
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.lambda.ConfirmAddressScreenNavArgs
import app.lambda.EditPlanDetailsViewModel
import app.lambda.FieldError
import app.lambda.Loaded
import app.lambda.onCountyUpdate
import app.lambda.onHouseNameUpdated
import app.lambda.onPostCodeUpdated
import app.lambda.onStreetNameUpdated
import app.lambda.onTownCityUpdated
import app.lambda.passcodeShown
import app.lambda.save
import app.lambda.saveAddress
import app.navigation.EventBus
import com.ramcosta.composedestinations.result.ResultRecipient
import components.HeaderScreen
import components.LoadedOrSpinner
import components.PrimaryButton

/**
 * The billing address step of editing a plan's details: on entry the screen view is logged and the form loaded
 * for the current line; the address fields as the view model holds them (a spinner until its form is loaded), with
 * ConfirmAddressStrings' labels and check messages (its `toString`), the country fixed to United Kingdom. Save checks
 * the fields and asks for the line's passcode; once it is sent the passcode screen opens (`ComposeLambda` 21), and
 * the code it hands back ([otpResult], DispatchLambda 20) puts the address. A saved address hands the result back to
 * [args]' returner and opens the success screen (`ActionDispatcher` 14); a refused passcode shows its message.
 * Back goes to [onBackClick], else pops the [navController].
 */
@Composable
fun ConfirmAddressRoute(
    onBackClick: (() -> Unit)?,
    navController: NavController,
    eventBus: EventBus,
    args: ConfirmAddressScreenNavArgs,
    otpResult: ResultRecipient<EditSubscriptionOtpScreenDestination, String>,
    viewModel: EditPlanDetailsViewModel,
) {
    val state by viewModel.loadedState.collectAsState()
    // The screen's start (`SwitchLambda`'s panel action): its view is logged and its form loaded (EditBillingAddressAction 0, 1).
    LaunchedEffect(viewModel) {
        EditBillingAddressAction(viewModel, 0).invoke()
        EditBillingAddressAction(viewModel, 1).invoke()
    }
    val loadedNow = state as? Loaded
    PasscodeStep(
        otpResult, eventBus, loadedNow?.otpState, loadedNow?.saveState, loadedNow?.mobileNumber.orEmpty(),
        viewModel.editOtp, loadedNow?.editOtp, viewModel::passcodeShown, viewModel::saveAddress,
    ) {
        args.resultReturner.returnResultAndPop(navController)
        eventBus.navigate(EditSubscriptionSuccessScreenDestination(EditSubscriptionSuccessScreenDestinationNavArgs("Billing address updated!", "Edit plan details - billing address success")))
    }
    HeaderScreen(title = "Edit your billing address.", onBack = onBackClick ?: { navController.popBackStack(); Unit }) {
        LoadedOrSpinner(state as? Loaded) { loaded -> Column(Modifier.verticalScroll(rememberScrollState())) {
            fun message(error: FieldError, text: String) = text.takeIf { error == FieldError.Invalid }
            field("House name/number.", loaded.houseName, message(loaded.houseNameError, "Please enter a house name or number."), viewModel::onHouseNameUpdated)
            field("Street name.", loaded.streetName, message(loaded.streetNameError, "Please enter a valid street name."), viewModel::onStreetNameUpdated)
            field("Town/City.", loaded.townCity, message(loaded.townCityError, "Please enter a town or city."), viewModel::onTownCityUpdated)
            field("County. (Optional)", loaded.county, null, viewModel::onCountyUpdate)
            field("Postcode.", loaded.postCode, message(loaded.postCodeError, "Please enter a valid postcode."), viewModel::onPostCodeUpdated)
            Text("Country.")
            Text(loaded.country.text)
            if (loaded.otpVerificationResult == OtpVerificationResult.InvalidData) Text("The code you entered is incorrect.")
            else if (loaded.saveState == SaveState.SaveFailure || loaded.otpState == SaveState.SaveFailure) Text("Oops... something went wrong.")
            PrimaryButton(onClick = { viewModel.save() }, text = "Save", modifier = Modifier.padding(16.dp), loading = loaded.isSaveInProgress)
        } }
    }
}

/** One field of the form: its label, the text as typed and, under it, its check message if any. */
@Composable
private fun field(label: String, value: TextFieldValue, error: String?, onChange: (TextFieldValue) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) })
    error?.let { Text(it) }
}
