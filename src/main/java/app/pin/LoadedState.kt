/*
 * Screen state once the subscription is available, holding both pin fields with their errors and
 * the progress of the save and OTP steps.
 */
package app.pin

import app.settings2.Subscription
import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import app.editotp.OtpVerificationResult
import app.pin.ErrorType as PinError

data class LoadedState(
  val subscription: Subscription,
  val subscriptionId: String,
  val isEditing: Boolean,
  val firstPin: TextFieldValue,
  val secondPin: TextFieldValue,
  val firstPinError: PinError,
  val secondPinError: PinError,
  val saveState: SaveState,
  val otpState: SaveState,
  val otpVerificationResult: OtpVerificationResult,
  val editOtp: String?,
) : UiState() {
  /**
   * True while either the pin save or the OTP step is in progress.
   */
  override fun isSaving() = saveState == SaveState.SaveInProgress || otpState == SaveState.SaveInProgress

  /**
   * True when either entered pin differs from the subscription's stored pin. For example, with a
   * stored pin of 1234 and both fields at 1234 it returns false, and changing either field makes
   * it true.
   */
  override fun isLoaded(): Boolean = firstPin.text != subscription.pin || secondPin.text != subscription.pin

  override fun getSaveStatus(): SaveState = saveState

  override fun getState(): OtpVerificationResult = otpVerificationResult

  /**
   * Replaces the generated data-class text with a Loaded prefix while still listing every
   * property.
   */
  override fun toString(): String =
    "Loaded(subscription=$subscription, subscriptionId=$subscriptionId, isEditing=$isEditing, firstPin=$firstPin" +
      ", secondPin=$secondPin, firstPinError=$firstPinError, secondPinError=$secondPinError, saveState=$saveState" +
      ", otpState=$otpState, otpVerificationResult=$otpVerificationResult, editOtp=$editOtp)"
}
