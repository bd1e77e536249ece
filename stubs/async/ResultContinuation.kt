// Stand-in for the task library's success continuation as R8 left it in app/eval/SessionAdapter:
// then(result) gives the task that continues the chain (com.google.android.gms.tasks).
package async

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

typealias DeferredTask = Task<Void>

interface ResultContinuation : SuccessContinuation<Any?, Void> {
    override fun then(result: Any?): DeferredTask
}
