/*
 * Holds the direct debit form's edited fields, each field's first validation error, the save
 * progress and the loaded setup, as a SavingState.
 */
package app.directdebit

import app.injection.SaveState
import androidx.compose.ui.text.input.TextFieldValue as AppState
import app.directdebit.FieldValidation as FieldError

data class DirectDebitLoadedState(
    val accountName: AppState,
    val accountNumber: AppState,
    val sortCode: AppState,
    val firstAccountNameError: FieldError,
    val firstAccountNumberError: FieldError,
    val firstSortCodeError: FieldError,
    val saveState: SaveState,
    val setupState: DirectDebitSetupState
) : SavingState() {

    /**
     * True when any field's text differs from the stored direct debit; with no stored direct
     * debit, the String-to-null comparison is always unequal, so this returns true.
     */
    override fun isSaving(): Boolean {
        return accountName.text != setupState.directDebit?.accountName ||
                accountNumber.text != setupState.directDebit?.accountNumber ||
                sortCode.text != setupState.directDebit?.sortCode
    }
    override fun getSaving(): SaveState = saveState
    override fun getSaveInfo(): DirectDebitSetupState = setupState

    /**
     * The printed name is Loaded, not the class name.
     */
    override fun toString(): String {
        return "Loaded(accountName=$accountName, accountNumber=$accountNumber, sortCode=$sortCode" +
                ", firstAccountNameError=$firstAccountNameError, firstAccountNumberError=$firstAccountNumberError" +
                ", firstSortCodeError=$firstSortCodeError, saveState=$saveState, setupState=$setupState)"
    }
}
