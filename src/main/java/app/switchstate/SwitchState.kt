package app.switchstate

/** Where the customer's switch to iD stands. */
enum class SwitchState {
    NOT_STARTED,
    IN_PROGRESS,
    ALREADY_SWITCHED
}
