package validation

import app.directdebit.FieldValidation

/**
 * Helper that the direct-debit and top-up view models receive from the injection graph
 * (SwitchingProvider builds it with kind 1 or 2); the direct-debit view model checks its field with it on submit. [kind] says which
 * of the merged helpers it stands for.
 */
class AccountNumberValidator(val kind: Int) {
    /** On submit (`NordaFenAction` 25): an account number is valid when it is 8 digits, the most its field takes (guess). */
    fun validate(text: String): FieldValidation =
        if (text.length == 8 && text.all { it in '0'..'9' }) FieldValidation.Valid else FieldValidation.Invalid
}

/** Checks the direct-debit form's account holder name on submit (`NordaFenAction` 25). */
class AccountNameValidator {
    /** A name is valid when it is not blank (guess; its field takes up to 50 characters). */
    fun validate(text: String): FieldValidation = if (text.isNotBlank()) FieldValidation.Valid else FieldValidation.Invalid
}
