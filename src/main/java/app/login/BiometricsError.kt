package app.login

/**
 * Values are non-null here, so the form renders beneath the error dialog.
 */
data class BiometricsError(override val values: LoginValues) :
    AccountState()
