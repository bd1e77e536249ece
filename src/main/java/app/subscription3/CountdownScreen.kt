package app.subscription3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.injection.SaveState
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpScreenNavArgs
import components.HeaderScreen
import subscription2.RequestStatus

/**
 * The verify-code screen of adding a number: the code texted to [args]' number goes into the
 * view model's eight boxes, Confirm checks it; the check's progress or failure is shown.
 */
@Composable
fun CountdownScreen(entry: NavBackStackEntry, args: VerifyOtpScreenNavArgs) {
    val viewModel = hiltViewModel<OtpVerificationViewModel>(entry)
    val state by viewModel.uiState.collectAsState()
    HeaderScreen(title = "We’ve sent you a text.") {
        Text(args.phoneNumber)
        OutlinedTextField(
            value = state.otp.joinToString(""),
            onValueChange = { text -> viewModel.uiState.value = state.copy(otp = List(8) { i -> text.getOrNull(i)?.toString() ?: "" }) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        when (state.saveState) {
            SaveState.SaveInProgress -> CircularProgressIndicator()
            SaveState.SaveSuccess -> if (state.verificationResult == RequestStatus.RequestFail) Text("The code you entered is incorrect.")
            SaveState.SaveFailure, SaveState.NotSaving -> Unit
        }
        Button(onClick = { viewModel.verifyOtp() }, enabled = state.saveState != SaveState.SaveInProgress) {
            Text("Confirm")
        }
    }
}
