package app.pin

import app.plan.textPasscode
import account.api.PutContactAction
import account.api.SubscriptionsRepository
import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import app.network.SuccessResult
import app.payments.effects.Usage
import kotlinx.coroutines.launch

/*
 * The edit-PIN screen's handlers, as the first commit's actions/ScreenLambda joins them to EditPinViewModel:
 * updateFirstPin / updateSecondPin (androidx.compose.foundation.c_2 7 and 8), save (ReferenceInvoker 10: both PINs
 * checked, then the passcode asked for), and the PIN put with the passcode the passcode screen hands back.
 */

/** A first PIN of up to 4 digits is taken, clearing its error (c_2 7). */
fun EditPinViewModel.updateFirstPin(value: TextFieldValue) {
    val loaded = loadedState ?: return
    if (value.text.length <= 4 && TextUtils.isDigitsOnly(value.text)) state.value = loaded.copy(firstPin = value, firstPinError = ErrorType.Valid)
}

/** The confirming PIN, as [updateFirstPin] (c_2 8). */
fun EditPinViewModel.updateSecondPin(value: TextFieldValue) {
    val loaded = loadedState ?: return
    if (value.text.length <= 4 && TextUtils.isDigitsOnly(value.text)) state.value = loaded.copy(secondPin = value, secondPinError = ErrorType.Valid)
}

/**
 * Save (ReferenceInvoker 10): a PIN is valid only as exactly 4 digits, and the second must equal the first; with both
 * valid the line's passcode is asked for (the edit's passcode, Usage.EditSubscription), whose sending shows as the
 * otp state (SaveSuccess with the passcode the answer names, for the passcode screen).
 */
fun EditPinViewModel.save() {
    val loaded = loadedState ?: return
    fun valid(pin: String) = pin.length == 4 && TextUtils.isDigitsOnly(pin)
    val checked = loaded.copy(
        firstPinError = if (valid(loaded.firstPin.text)) ErrorType.Valid else ErrorType.InvalidPin,
        secondPinError = if (!valid(loaded.secondPin.text)) ErrorType.InvalidPin else if (loaded.firstPin.text == loaded.secondPin.text) ErrorType.Valid else ErrorType.PinNotMatch,
    )
    state.value = checked
    if (checked.firstPinError != ErrorType.Valid || checked.secondPinError != ErrorType.Valid) return
    scope.textPasscode(subscriptionsUseCase.subscriptionUsage(subscriptionId, Usage.EditSubscription)) { otpState, passcode ->
        val current = loadedState ?: return@textPasscode
        state.value = if (otpState == SaveState.SaveSuccess) current.copy(otpState = otpState, editOtp = passcode) else current.copy(otpState = otpState)
    }
}

/** The passcode screen has been opened: the otp state goes back to not saving. */
fun EditPinViewModel.passcodeShown() {
    val loaded = loadedState ?: return
    state.value = loaded.copy(otpState = SaveState.NotSaving)
}

/** Puts the new PIN with the [passcode] the line was texted (PutContactAction 1); a refused one shows as SaveFailure. */
fun EditPinViewModel.savePin(subscriptions: SubscriptionsRepository, passcode: String) {
    val loaded = loadedState ?: return
    state.value = loaded.copy(saveState = SaveState.SaveInProgress)
    scope.launch {
        val result = subscriptions.requestExecutor.executeCall { PutContactAction(subscriptions, loaded.subscription, loaded.firstPin.text, passcode, 1).invoke() as retrofit2.Call<Any?> }
        val current = loadedState ?: return@launch
        if (result is SuccessResult<*>) subscriptions.clear()
        state.value = current.copy(saveState = if (result is SuccessResult<*>) SaveState.SaveSuccess else SaveState.SaveFailure)
    }
}
