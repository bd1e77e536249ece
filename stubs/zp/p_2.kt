/*
 * Stands in for play-services-tasks' package-private Task implementation (R8 name zp.p_2, the library's
 * zzw): a task completed by its owner. It keeps its state in a public TaskCompletionSource's task and
 * hands the listeners to it. `n` sets the result, `p` the failure, `d` tells whether it was cancelled (`cancel`),
 * `e` is continueWith (a new task completed with the continuation's result or failure).
 */
package zp

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class p_2 : Task<Any?>() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)
    private val inner: Task<Any?> get() = source.task

    /** Completes the task with result. */
    fun n(result: Any?) = source.setResult(result)

    /** Fails the task with exception. */
    fun p(exception: Exception) = source.setException(exception)

    /** Cancels the task (the whenAll counter does when a task it waits on was cancelled). */
    fun cancel() = cancellation.cancel()

    /** Whether the task was cancelled. */
    val d: Boolean get() = inner.isCanceled

    /** continueWith(executor, continuation). */
    fun e(executor: Executor, continuation: Continuation<Any?, *>): p_2 {
        val next = p_2()
        inner.addOnCompleteListener(executor) { done ->
            try {
                next.n(continuation.then(done))
            } catch (ex: RuntimeExecutionException) {
                val cause = ex.cause
                next.p(if (cause is Exception) cause else ex)
            } catch (ex: Exception) {
                next.p(ex)
            }
        }
        return next
    }

    override fun isComplete() = inner.isComplete
    override fun isSuccessful() = inner.isSuccessful
    override fun isCanceled() = inner.isCanceled
    override fun getResult(): Any? = inner.result
    override fun <X : Throwable?> getResult(type: Class<X>): Any? = inner.getResult(type)
    override fun getException(): Exception? = inner.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in Any?>): Task<Any?> = apply { inner.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any?>): Task<Any?> =
        apply { inner.addOnSuccessListener(executor, listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any?>): Task<Any?> =
        apply { inner.addOnSuccessListener(activity, listener) }
    override fun addOnFailureListener(listener: OnFailureListener): Task<Any?> = apply { inner.addOnFailureListener(listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any?> =
        apply { inner.addOnFailureListener(executor, listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any?> =
        apply { inner.addOnFailureListener(activity, listener) }
    override fun addOnCanceledListener(listener: OnCanceledListener): Task<Any?> = apply { inner.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<Any?> =
        apply { inner.addOnCanceledListener(executor, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<Any?>): Task<Any?> = apply { inner.addOnCompleteListener(listener) }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<Any?>): Task<Any?> =
        apply { inner.addOnCompleteListener(executor, listener) }
}
