package common

import app.constants.AccountViewModel
import app.constants.ConstantDefaults
import content.ContentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound `load()` references that the account panels remember (`AccountActionsLambda` 0 and 2);
 * [id] picks the receiver's type.
 */
class BoundMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // AccountViewModel's state leaves its EMPTY start for DEFAULT, as its other bound
            // reference does (app.payment.actions.ActionDispatcher 3).
            21 -> (receiver as AccountViewModel).state.value = ConstantDefaults.DEFAULT
            else -> (receiver as ContentViewModel).load()
        }
        return Unit
    }
}
