/*
 * Success state carrying the login values and an optional biometric enrolment intent; details()
 * returns the values.
 */
package app.login

import android.content.Intent

data class LoginSuccess(
    val values: LoginValues,
    val biometricsEnrolmentIntent: Intent?,
) : AccountState() {
    override fun details(): LoginValues = values

    override fun toString(): String =
        "Success(values=$values, biometricsEnrolmentIntent=$biometricsEnrolmentIntent)"
}
