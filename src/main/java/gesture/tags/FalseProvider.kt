package gesture.tags

import functions.Action
import kotlin.jvm.internal.Lambda

/**
 * Shared zero-arity instance. Invoking it always returns false.
 */
class FalseProvider(arity: Int) : Lambda<Boolean>(arity), Action {
    companion object {
        @JvmField
        val instance = FalseProvider(0)
    }

    override fun invoke(): Boolean {
        return false
    }

}
