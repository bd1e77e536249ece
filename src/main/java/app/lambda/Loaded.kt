/*
 * The loaded edit-address form holds each field's text with its validation error, the save and OTP
 * progress, and the address the fields are compared against to decide whether saving is allowed.
 */
package app.lambda

import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.Address2
import androidx.compose.ui.text.input.TextFieldValue as AppState

data class Loaded(
    val houseName: AppState,
    val houseNameError: FieldError,
    val streetName: AppState,
    val streetNameError: FieldError,
    val townCity: AppState,
    val townCityError: FieldError,
    val county: AppState,
    val postCode: AppState,
    val postCodeError: FieldError,
    val country: AppState,
    val saveState: SaveState,
    val otpState: SaveState,
    val otpVerificationResult: OtpVerificationResult,
    val editOtp: String?,
    val previousAddress: Address2,
    val mobileNumber: String
) : BaseState() {
    /**
     * True while either the address save or the OTP step is in progress.
     */
    val isSaveInProgress: Boolean = saveState == SaveState.SaveInProgress || otpState == SaveState.SaveInProgress
    /**
     * Enabled when any field's text differs from the matching previousAddress field; for example,
     * a street of "High St" against the text "High Street" gives true, and identical text in all
     * six fields gives false.
     */
    override fun isEnabled(): Boolean =
        with(previousAddress) {
            houseNumber != houseName.value.text ||
                    street != streetName.value.text ||
                    town != townCity.value.text ||
                    county != this@Loaded.county.value.text ||
                    postcode != postCode.value.text ||
                    country != this@Loaded.country.value.text
        }

    /**
     * Requires non-empty text in every field except county, plus at least one change from
     * previousAddress.
     */
    val canSubmit get() =
        houseName.value.text.isNotEmpty() &&
                streetName.value.text.isNotEmpty () &&
                townCity.value.text.isNotEmpty() &&
                country.value.text.isNotEmpty() &&
                postCode.value.text.isNotEmpty() &&
                isEnabled()
}

/** The field's text as an AnnotatedString (TextFieldValue's `annotatedString`, as R8 named it here). */
private val AppState.value get() = annotatedString
