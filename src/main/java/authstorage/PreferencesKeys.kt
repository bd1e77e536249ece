/*
 * Key names and login state for stored tokens; DEFAULT serves plain logins, and biometric logins
 * get generated names.
 */
package authstorage

data class PreferencesKeys(
    val accessKey: String,
    val refreshKey: String,
    val loginState: LoginState,
) {
    companion object {
        val DEFAULT = PreferencesKeys(
            accessKey = "id-access-token",
            refreshKey = "id-refresh-token",
            loginState = LoginState.LoggedIn,
        )
    }
}
