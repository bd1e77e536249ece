package common

import content.ContentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound `load()` reference that the cost-of-leaving panel remembers (`AccountActionsLambda` 2, id 24:
 * ActionReference 24's id, the same view model's `load`).
 */
class BoundMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (receiver as ContentViewModel).load()
        return Unit
    }
}
