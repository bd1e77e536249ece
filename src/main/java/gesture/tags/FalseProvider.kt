package gesture.tags

import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that always returns false, with a shared instance for callers that need a
 * constant-false provider.
 */
class FalseProvider(arity: Int) : Lambda<Boolean>(arity), Action<Boolean> {
    companion object {
        @JvmField
        val instance = FalseProvider(0)
    }

    override fun invoke(): Boolean {
        return false
    }

}
