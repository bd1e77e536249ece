package references

import app.ui.state.OtpViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound `load()` reference of the OTP panel (`AccountActionsLambda` 13, id 1). OtpViewModel's
 * only action is resetState, which moves it to Loading (guess: that is its load).
 */
class BoundActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (receiver as OtpViewModel).resetState()
        return Unit
    }
}
