/*
 * Holds the saved arguments and locals of a suspended operation between resumptions. On resume,
 * invokeSuspend stores the delivered result, sets the sign bit of resumeState while keeping its
 * lower bits, and calls SuspendOperations.execute again with this frame in place of its other
 * arguments.
 */
package app.banner2

import continuation.Resumable
import execution.ExecutionContext
import storage.Repository
import suspending.BaseContinuation

class ResumeContinuation(completion: Resumable) : BaseContinuation(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var scope: kotlin.jvm.internal.y_2? = null
    var settings: SettingsHolder? = null
    var repository: Repository? = null
    var isLoading: Boolean = false
    var progress: Float = 0F
    var lastResult: Any? = null
    var resumeState: Int = 0
    var owner: Any? = null
    var pending: Any? = null
    var context: ExecutionContext? = null
    var input: Any? = null
    var channel: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.lastResult = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return SuspendOperations.execute(null, null, null, null, null, null, null, this)
    }
}
