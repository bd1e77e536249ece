package app.plan

/** Result of checking the two billing-email fields: valid, not an email address, or the two do not match. */
enum class EmailError {
    Valid,
    NotValidEmail,
    NotMatchEmail,
}
