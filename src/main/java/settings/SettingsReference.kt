package settings

import app.login.LoginViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.AppNavigator

/**
 * Bound reference for the login-details screen (app.purchase.ScreenLambda kind 27): id 1 the
 * navigator's navigateUp, any other the view model's fetchUserInfo.
 */
class SettingsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (id) {
        1 -> (receiver as AppNavigator).navigateUp()
        else -> (receiver as LoginViewModel).fetchUserInfo()
    }
}
