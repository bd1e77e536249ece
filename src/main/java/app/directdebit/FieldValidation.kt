package app.directdebit

/** Validation result of one field of the direct-debit form. */
enum class FieldValidation {
    Valid,
}
