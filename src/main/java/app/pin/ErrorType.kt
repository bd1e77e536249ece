package app.pin

/** Result of checking the two customer-service PIN fields: valid, not four digits, or the two do not match. */
enum class ErrorType {
    Valid,
    InvalidPin,
    PinNotMatch,
}
