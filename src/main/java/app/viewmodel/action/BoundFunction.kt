package app.viewmodel.action

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound `load` references of `billing/subscription/ScreenLambda` kinds 2 (9, `km.DetailsViewModel`) and 7 (21,
 * `addon.CancelAddonViewModel`, which has no load: nothing to run).
 */
class BoundFunction(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            9 -> (receiver as km.DetailsViewModel).load()
            else -> {}
        }
        return Unit
    }
}
