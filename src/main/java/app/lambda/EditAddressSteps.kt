package app.lambda

import app.plan.textPasscode
import account.api.SubscriptionsRepository
import androidx.compose.ui.text.input.TextFieldValue
import app.cache.ExpiringCache
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.SuccessResult
import app.payments.effects.Usage
import com.weltavik.engine.network.api.PutAddressDto
import kotlinx.coroutines.launch
import validation.StringUtils

/*
 * The billing-address edit's handlers (the members ScreenContentLambda 2 binds to EditPlanDetailsViewModel): the five
 * fields as `androidx.compose.foundation.c_2` 11-15 take them, save and dismissWarning as ReferenceInvoker 25 and 24
 * run them, the passcode asked for as the email and PIN edits ask for it, and the address put with the passcode the
 * passcode screen hands back (DispatchLambda 20).
 */

private const val HOUSE_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789, "
private const val POSTCODE_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 "

/** Takes the house name or number only when each character is a letter, digit, comma or space; its error clears. */
fun EditPlanDetailsViewModel.onHouseNameUpdated(houseName: TextFieldValue) {
    val loaded = loaded ?: return
    if (houseName.text.all { it in HOUSE_CHARACTERS }) loadedState.value = loaded.copy(houseName = houseName, houseNameError = FieldError.Valid)
}

/** Takes the street when StringUtils.isValidText passes it; its error clears. */
fun EditPlanDetailsViewModel.onStreetNameUpdated(street: TextFieldValue) {
    val loaded = loaded ?: return
    if (StringUtils.isValidText(street.text)) loadedState.value = loaded.copy(streetName = street, streetNameError = FieldError.Valid)
}

/** Takes the town or city as [onStreetNameUpdated]. */
fun EditPlanDetailsViewModel.onTownCityUpdated(townCity: TextFieldValue) {
    val loaded = loaded ?: return
    if (StringUtils.isValidText(townCity.text)) loadedState.value = loaded.copy(townCity = townCity, townCityError = FieldError.Valid)
}

/** Takes the postcode only when each character is a letter, digit or space; its error clears. */
fun EditPlanDetailsViewModel.onPostCodeUpdated(postCode: TextFieldValue) {
    val loaded = loaded ?: return
    if (postCode.text.all { it in POSTCODE_CHARACTERS }) loadedState.value = loaded.copy(postCode = postCode, postCodeError = FieldError.Valid)
}

/** Takes the county as [onStreetNameUpdated]; the county has no error of its own. */
fun EditPlanDetailsViewModel.onCountyUpdate(county: TextFieldValue) {
    val loaded = loaded ?: return
    if (StringUtils.isValidText(county.text)) loadedState.value = loaded.copy(county = county)
}

/**
 * Save: the four required fields are checked (a blank one is Invalid), and a form that can be submitted (every
 * required field filled, something changed from the line's address) asks for the line's passcode
 * (Usage.EditSubscription, as the other plan-detail edits), its sending shown as the otp state.
 */
fun EditPlanDetailsViewModel.save() {
    val loaded = loaded ?: return
    fun check(field: TextFieldValue) = if (field.text.isNotBlank()) FieldError.Valid else FieldError.Invalid
    val checked = loaded.copy(
        houseNameError = check(loaded.houseName), streetNameError = check(loaded.streetName),
        townCityError = check(loaded.townCity), postCodeError = check(loaded.postCode),
    )
    loadedState.value = checked
    if (!checked.canSubmit || listOf(checked.houseNameError, checked.streetNameError, checked.townCityError, checked.postCodeError).any { it != FieldError.Valid }) return
    scope.textPasscode(subscriptionsUseCase.subscriptionUsage(editOtp, Usage.EditSubscription)) { otpState, passcode ->
        val current = this@save.loaded ?: return@textPasscode
        loadedState.value = if (otpState == SaveState.SaveSuccess) current.copy(otpState = otpState, editOtp = passcode) else current.copy(otpState = otpState)
    }
}

/** The passcode screen has been opened: the otp state goes back to not saving. */
fun EditPlanDetailsViewModel.passcodeShown() {
    val loaded = loaded ?: return
    loadedState.value = loaded.copy(otpState = SaveState.NotSaving)
}

/** The warning is dismissed: both steps go back to not saving and the passcode check's result is cleared. */
fun EditPlanDetailsViewModel.dismissWarning() {
    val loaded = loaded ?: return
    loadedState.value = loaded.copy(saveState = SaveState.NotSaving, otpState = SaveState.NotSaving, otpVerificationResult = OtpVerificationResult.NA)
}

/**
 * Puts the form's address (PutAddressDto, trimmed fields, no county when it is empty) with the [passcode] the line
 * was texted; a refused one shows as SaveFailure with the check's result (a wrong passcode is InvalidData).
 */
fun EditPlanDetailsViewModel.saveAddress(subscriptions: SubscriptionsRepository, passcode: String) {
    val loaded = loaded ?: return
    loadedState.value = loaded.copy(saveState = SaveState.SaveInProgress)
    val body = PutAddressDto(
        loaded.houseName.text.trim(), loaded.streetName.text.trim(), loaded.townCity.text.trim(),
        loaded.county.text.trim().ifEmpty { null }, loaded.postCode.text.trim(), loaded.country.text.trim(), passcode,
    )
    scope.launch {
        val result = subscriptions.requestExecutor.executeCall { subscriptions.identityApi.putAddress(editOtp, ExpiringCache.newUuid(), body) as retrofit2.Call<Any?> }
        val current = this@saveAddress.loaded ?: return@launch
        if (result is SuccessResult<*>) subscriptions.clear()
        loadedState.value = current.copy(
            saveState = if (result is SuccessResult<*>) SaveState.SaveSuccess else SaveState.SaveFailure,
            otpVerificationResult = OtpVerificationResult.fromResult(result),
        )
    }
}
