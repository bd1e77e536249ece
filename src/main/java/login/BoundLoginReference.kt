package login

import app.login.LoginViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** The bound `fetchUserInfo()` reference of the login-details panel (`AccountActionsLambda` 10, id 0). */
class BoundLoginReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? = (receiver as LoginViewModel).fetchUserInfo()
}
