/*
 * An account state whose details() always returns the values it holds.
 */
package app.login

data class BiometricsError(val values: LoginValues) :
    AccountState() {
    override fun details(): LoginValues = values
}
