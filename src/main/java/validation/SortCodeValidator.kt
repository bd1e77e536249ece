package validation

import app.directdebit.FieldValidation

/**
 * Helper that the direct-debit and overdue-payment view models receive from the injection graph
 * (SwitchingProvider builds it with kind 1 or 2); the direct-debit view model checks its field with it on submit. [kind] says which
 * of the merged helpers it stands for.
 */
class SortCodeValidator(val kind: Int) {
    /** On submit (`NordaFenAction` 25): a sort code is valid when it is 6 digits, the most its field takes (guess). */
    fun validate(text: String): FieldValidation =
        if (text.length == 6 && text.all { it in '0'..'9' }) FieldValidation.Valid else FieldValidation.Invalid
}
