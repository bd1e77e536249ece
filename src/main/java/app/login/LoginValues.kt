/*
 * Immutable login snapshot of user details, device biometric status and the biometric-login flag,
 * updated through copy().
 */
package app.login

import app.flow.BiometricType

data class LoginValues(
    val details: UserInfo,
    val deviceBiometricsStatus: BiometricType,
    val biometricsEnabled: Boolean,
) {

    override fun toString(): String =
        "Values(details=$details, deviceBiometricsStatus=$deviceBiometricsStatus, biometricsEnabled=$biometricsEnabled)"
}
