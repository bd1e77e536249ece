package plan

import app.renewal.RenewalViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import servicemessage.ServiceMessageViewModel

/**
 * Bound `load()` references of the renewal (`AccountActionsLambda` 6, id 7) and service-message
 * (`AccountActionsLambda` 8, id 14) panels. Neither view model has a load. The renewal state comes
 * from the navigation arguments when its view model is built, so there is nothing to fetch; the
 * service message's load in the off-list callers (ProRataRefAction 14 -> app.collect.QrCodeFragment
 * 14 -> StateCollector 20) reads a repository and states that the on-list view model lacks, so it
 * stays None (guess). Each only casts its receiver, as a reference with the wrong receiver fails.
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
