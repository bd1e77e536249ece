package app.plan

import account.api.PutContactAction
import account.api.SubscriptionsRepository
import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import app.network.SuccessResult
import app.payments.effects.Usage
import kotlinx.coroutines.launch

/*
 * The billing-email edit's handlers, as the PIN edit's (app/pin/EditPinSteps.kt): the two fields, save (both emails
 * checked with EmailValidation's pattern, then the line's passcode asked for) and the email put with the passcode
 * the passcode screen hands back (PutContactAction 0).
 */

/** The email typed in the first field; its error clears. */
fun EditSubscriptionEmailViewModel.updateFirstEmail(value: TextFieldValue) {
    val loaded = loadedState() ?: return
    state.value = loaded.copy(firstEmail = value, firstEmailError = EmailError.Valid)
}

/** The confirming email, as [updateFirstEmail]. */
fun EditSubscriptionEmailViewModel.updateSecondEmail(value: TextFieldValue) {
    val loaded = loadedState() ?: return
    state.value = loaded.copy(secondEmail = value, secondEmailError = EmailError.Valid)
}

/**
 * Save: an email is valid when it matches EmailValidation.EMAIL_PATTERN, and the second must equal the first; with
 * both valid the line's passcode is asked for (Usage.EditSubscription), its sending shown as the otp state.
 */
fun EditSubscriptionEmailViewModel.save() {
    val loaded = loadedState() ?: return
    fun valid(email: String) = EmailValidation.EMAIL_PATTERN.matches(email.trim())
    val checked = loaded.copy(
        firstEmailError = if (valid(loaded.firstEmail.text)) EmailError.Valid else EmailError.NotValidEmail,
        secondEmailError = if (!valid(loaded.secondEmail.text)) EmailError.NotValidEmail
        else if (loaded.firstEmail.text.trim() == loaded.secondEmail.text.trim()) EmailError.Valid else EmailError.NotMatchEmail,
    )
    state.value = checked
    if (checked.firstEmailError != EmailError.Valid || checked.secondEmailError != EmailError.Valid) return
    scope.textPasscode(subscriptionsUseCase.subscriptionUsage(subscriptionId, Usage.EditSubscription)) { otpState, passcode ->
        val current = loadedState() ?: return@textPasscode
        state.value = if (otpState == SaveState.SaveSuccess) current.copy(otpState = otpState, editOtp = passcode) else current.copy(otpState = otpState)
    }
}

/** The passcode screen has been opened: the otp state goes back to not saving. */
fun EditSubscriptionEmailViewModel.passcodeShown() {
    val loaded = loadedState() ?: return
    state.value = loaded.copy(otpState = SaveState.NotSaving)
}

/** Puts the new email with the [passcode] the line was texted (PutContactAction 0); a refused one shows as SaveFailure. */
fun EditSubscriptionEmailViewModel.saveEmail(subscriptions: SubscriptionsRepository, passcode: String) {
    val loaded = loadedState() ?: return
    state.value = loaded.copy(saveState = SaveState.SaveInProgress)
    scope.launch {
        val result = subscriptions.requestExecutor.executeCall {
            PutContactAction(subscriptions, loaded.subscription, loaded.firstEmail.text.trim(), passcode, 0).invoke() as retrofit2.Call<Any?>
        }
        val current = loadedState() ?: return@launch
        if (result is SuccessResult<*>) subscriptions.clear()
        state.value = current.copy(saveState = if (result is SuccessResult<*>) SaveState.SaveSuccess else SaveState.SaveFailure)
    }
}
