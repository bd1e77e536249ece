package plan

import app.renewal.RenewalViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import servicemessage.ServiceMessageViewModel

/**
 * Bound `load()` references of the renewal (`AccountActionsLambda` 6, id 7) and service-message
 * (`AccountActionsLambda` 8, id 14) panels. Neither view model has a load (guess: nothing to fetch;
 * the renewal state comes from the navigation arguments when the view model is built, and the
 * service message has no state besides None), so each only casts its receiver, as a reference of
 * the wrong receiver would fail.
 */
class BoundLoadReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            7 -> receiver as RenewalViewModel
            else -> receiver as ServiceMessageViewModel
        }
        return Unit
    }
}
