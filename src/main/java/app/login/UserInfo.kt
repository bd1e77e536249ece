/*
 * Name and email of the signed-in user, held inside LoginValues.
 */
package app.login

data class UserInfo(
    val name: String,
    val email: String,
)
