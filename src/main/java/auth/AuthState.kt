package auth

/** Whether the customer is signed in; Unknown until the stored session has been checked. */
enum class AuthState {
    Authorised,
    NotAuthorised,
    Unknown
}
