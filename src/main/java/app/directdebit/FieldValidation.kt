package app.directdebit

/** Validation result of one field of the direct-debit form (Invalid shows the field's "Please enter a valid ..." text). */
enum class FieldValidation {
    Valid,
    Invalid,
}
