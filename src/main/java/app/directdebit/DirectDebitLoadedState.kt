package app.directdebit

import app.injection.SaveState
import forms.AppState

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
     * True when any field's text differs from the stored direct debit; with no stored debit, each
     * field is compared against null.
     */
    override fun isSaving(): Boolean {
        return accountName.content.text != setupState.directDebit?.accountName ||
                accountNumber.content.text != setupState.directDebit?.accountNumber ||
                sortCode.content.text != setupState.directDebit?.sortCode
    }
    /**
     * These expose saveState and setupState under the SavingState names.
     */
    override val saving: SaveState get() = saveState
    override val saveInfo: DirectDebitSetupState get() = setupState

    override fun toString(): String {
        return "Loaded(accountName=$accountName, accountNumber=$accountNumber, sortCode=$sortCode" +
                ", firstAccountNameError=$firstAccountNameError, firstAccountNumberError=$firstAccountNumberError" +
                ", firstSortCodeError=$firstSortCodeError, saveState=$saveState, setupState=$setupState)"
    }
}
