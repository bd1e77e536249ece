package authstorage

/**
 * How the customer is signed in; stored by name under the "login" preference.
 */
enum class LoginState(val isLoggedIn: Boolean) {
    NotLoggedIn(false),
    LoggedIn(true),
    LoggedInWithBiometrics(true),
}
