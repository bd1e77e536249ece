package subscription2

import app.flags.ConfigSupplier
import app.injection.SaveState
import app.payments3.BackgroundTaskLambda
import kotlinx.coroutines.launch

/**
 * The add-a-number form's next (the first commit's `ProRataRefAction` 16, whose file is off the list): nothing
 * happens until the form is valid; then a number that is not 11 digits starting with 07 shows the phone number
 * error, and a valid one is added (`BackgroundTaskLambda` 25, handed the form as read before the error was written).
 */
fun AddSubscriptionViewModel.next() {
    val form = state.value
    if (!form.isValid) return
    val checked = form.copy(phoneNumberError = !ConfigSupplier.isValidPhoneNumber(form.phoneNumber.text))
    state.value = checked
    if (!checked.phoneNumberError) scope.launch(block = BackgroundTaskLambda(this, form, null, 25))
}

/** The form's save state back to not saving (`ProRataRefAction` 17): once its answer has been acted on. */
fun AddSubscriptionViewModel.resetSaveState() {
    state.value = state.value.copy(saveState = SaveState.NotSaving)
}
