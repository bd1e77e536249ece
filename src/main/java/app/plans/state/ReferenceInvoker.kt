/*
 * Runs many view-model actions through one bound function reference, with kind choosing, inside
 * invoke, the type the bound receiver is cast to and the step that runs. Most steps read the
 * receiver's current state and act only when it is a loaded state. They either write a copied
 * state back at once or launch a suspend call in the receiver's scope, which finishes later. As an
 * Action, an instance serves as a no-argument callback.
 */
package app.plans.state

import android.text.TextUtils
import androidx.compose.ui.text.TextRange
import app.injection.SaveState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound function reference; [kind] selects the referenced function of the bound receiver.
class ReferenceInvoker(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Action {
    /**
     * The receiver is cast to the type its kind expects, so pairing a kind with the wrong receiver
     * throws ClassCastException; any kind outside 0 to 28, negatives included, takes the else
     * branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> with(receiver as ServicesViewModel) { scope.launch { getAddonFlows() } }
            // Confirms only from a loaded state; in any other state the call does nothing.
            1 -> with(receiver as ServicesViewModel) { (mutableState.value as? LoadedState)?.let { scope.launch { onConfirmService(it) } } }
            // Clears a save warning by setting the save state back to NotSaving while keeping the
            // loaded services.
            2 -> with(receiver as ServicesViewModel) { (mutableState.value as? LoadedState)?.let { mutableState.value = it.copy(saveState = SaveState.NotSaving) } }
            // Replaces any loaded state with a fresh LoadedState holding NotSaving.
            3 -> with(receiver as app.elnetra.ElneTraViewModel) { (uiState.value as? app.elnetra.LoadedState)?.let { uiState.value = app.elnetra.LoadedState(SaveState.NotSaving) } }
            4 -> with(receiver as plans.PlansViewModel) { scope.launch { getAddonFlows() } }
            // Needs both a loaded state and a current plan that is BillingSettings; otherwise no
            // plan change starts.
            5 -> with(receiver as plans.PlansViewModel) { (state.value as? plans.LoadedState)?.let { billingCycle -> (billingCycle.currentPlan as? BillingSettings)?.let { scope.launch { onChangePlanClicked(it, billingCycle) } } } }
            6 -> with(receiver as plans.PlansViewModel) { (state.value as? plans.LoadedState)?.let { state.value = it.copy(saveState = SaveState.NotSaving) } }
            // Kinds 7 and 8 run the same step, as do 16 and 17, 18 and 21, and 26 and 27.
            7 -> with(receiver as app.ui.models.SubscriptionsViewModel) { scope.launch { launchCheckoutUrl() } }
            8 -> with(receiver as app.ui.models.SubscriptionsViewModel) { scope.launch { launchCheckoutUrl() } }
            9 -> with(receiver as app.pin.EditPinViewModel) {
                getLoadedState()?.let {
                    val length = it.secondPin.text.length
                    // Puts the cursor at the end of the second PIN: text "12" gives TextRange(2,
                    // 2).
                    state.value = it.copy(secondPin = it.secondPin.copy(selection = TextRange(length, length)))
                }
            }
            // A PIN is valid only with exactly four characters, all digits, and the second must
            // also equal the first: "1234"/"1234" makes both Valid, "1234"/"1243" gives
            // PinNotMatch, and "12a4" gives InvalidPin.
            10 -> with(receiver as app.pin.EditPinViewModel) {
                getLoadedState()?.let { loadedState ->
                    loadedState.copy(
                        firstPinError = if (loadedState.firstPin.text.length == 4 && TextUtils.isDigitsOnly(loadedState.firstPin.text)) app.pin.ErrorType.Valid else app.pin.ErrorType.InvalidPin,
                        secondPinError = if (loadedState.secondPin.text.length == 4 && TextUtils.isDigitsOnly(loadedState.secondPin.text)) if (loadedState.firstPin.text == loadedState.secondPin.text) app.pin.ErrorType.Valid else app.pin.ErrorType.PinNotMatch else app.pin.ErrorType.InvalidPin
                    ).let {
                        state.value = it
                        // Saving starts only when both PINs are Valid, and it gets whatever
                        // getLoadedState returns after the validated copy was stored.
                        if (it.firstPinError == app.pin.ErrorType.Valid && it.secondPinError == app.pin.ErrorType.Valid) getLoadedState()?.let { current -> scope.launch { savePin(current) } }
                    }
                }
            }
            // Resets the save state, the OTP state and the verification result together.
            11 -> with(receiver as app.pin.EditPinViewModel) { getLoadedState()?.let { state.value = it.copy(saveState = SaveState.NotSaving, otpState = SaveState.NotSaving, otpVerificationResult = app.editotp.OtpVerificationResult.NA) } }
            // Loads the PIN only while no loaded state exists, so a repeat call does not reload.
            12 -> with(receiver as app.pin.EditPinViewModel) { if (getLoadedState() == null) scope.launch { loadPin() } }
            13 -> with(receiver as app.consent.ui.DefaultStateViewModel) { setLoadingState() }
            14 -> with(receiver as app.consent7.PreferencesViewModel) { getLoadedState()?.let { scope.launch { onSaveConsentClicked(it) } } }
            15 -> with(receiver as app.consent7.PreferencesViewModel) { getLoadedState()?.let { state.value = it.copy(saveState = SaveState.NotSaving) } }
            16 -> with(receiver as planchange.PlansViewModel) { scope.launch { getAddonFlows() } }
            17 -> with(receiver as planchange.PlansViewModel) { scope.launch { getAddonFlows() } }
            18 -> with(receiver as app.save.ServicesViewModel) { scope.launch { populateAvailableAddons() } }
            19 -> with(receiver as app.save.ServicesViewModel) { (state.value as? app.save.LoadedServicesState)?.let { scope.launch { getAllowance1GFeatures(it) } } }
            20 -> with(receiver as app.save.ServicesViewModel) { (state.value as? app.save.LoadedServicesState)?.let { state.value = it.copy(saveState = SaveState.NotSaving) } }
            21 -> with(receiver as app.save.ServicesViewModel) { scope.launch { populateAvailableAddons() } }
            22 -> with(receiver as app.theme.StateViewModel) { state.value = app.ui4.ThemeVariant.primary }
            // Does nothing when no listener is set.
            23 -> with(receiver as analytics.ConsentStatusChecker) { listener?.invoke() }
            24 -> with(receiver as app.lambda.EditPlanDetailsViewModel) { getLoadedState()?.let { state2 -> loadedState.value = state2.copy(saveState = SaveState.NotSaving, otpState = SaveState.NotSaving, otpVerificationResult = app.editotp.OtpVerificationResult.NA) } }
            // All four address fields go through the same validator, and each failure marks that
            // field Invalid; submission starts only when the stored copy's canSubmit holds.
            25 -> with(receiver as app.lambda.EditPlanDetailsViewModel) {
                (getLoadedState())?.let { s ->
                    s.copy(
                        houseNameError = if (validator.isValid(s.houseName.text)) app.lambda.Validity.Valid else app.lambda.Validity.Invalid,
                        streetNameError = if (validator.isValid(s.streetName.text)) app.lambda.Validity.Valid else app.lambda.Validity.Invalid,
                        townCityError = if (validator.isValid(s.townCity.text)) app.lambda.Validity.Valid else app.lambda.Validity.Invalid,
                        postCodeError = if (validator.isValid(s.postCode.text)) app.lambda.Validity.Valid else app.lambda.Validity.Invalid
                    ).let {
                        loadedState.value = it
                        if (it.canSubmit) scope.launch { onSubmitClicked(it) }
                    }
                }
            }
            26 -> with(receiver as app.consent2.SubscriptionViewModel) { scope.launch { checkSubscriptionStatus() } }
            27 -> with(receiver as app.consent2.SubscriptionViewModel) { scope.launch { checkSubscriptionStatus() } }
            28 -> with(receiver as app.consent.choice.StateViewModel) { this.mutableState.value = app.consent.choice.ConsentChoice.Accepted }
            else -> with(receiver as app.consent.state.PlansViewModel) { scope.launch { onManageClicked() } }
        }
    }
}
