/*
 * Keeps the suspended state of handleTouchGesture between resumptions: each resume stores the
 * outcome, flags LABEL and calls handleTouchGesture again, passing this continuation as its last
 * argument.
 */
package app.coroutines

import app.flow2.Cache
import app.screens.handleTouchGesture
import app.session.Session

class ResultContinuation(
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var LABEL: Int = 0
    @JvmField var electron_host: Session? = null
    @JvmField var payloadString: Cache? = null
    @JvmField var electron_win: kotlin.jvm.internal.y_2? = null
    @JvmField var electron_value: Long = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower bits, so the stored label survives; for example, 2
        // becomes 0x80000002.
        LABEL = LABEL or Integer.MIN_VALUE
        return handleTouchGesture(null, null, null, 0, this)
    }
}
