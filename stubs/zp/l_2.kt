/*
 * Stands in for play-services-tasks' package-private whenAll counter (R8 name zp.l_2): registered on each
 * of `total` tasks as success, failure and cancel listener; when every task has finished it completes
 * `combined`: failed with an ExecutionException naming how many failed (cause: the last failure), else
 * cancelled, else with a null result.
 */
package zp

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.ExecutionException

class l_2(private val total: Int, private val combined: p_2) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var succeeded = 0
    private var failed = 0
    private var canceled = 0
    private var lastFailure: Exception? = null

    override fun onSuccess(result: Any?) = synchronized(lock) { succeeded++; finishIfDone() }

    override fun onFailure(e: Exception) = synchronized(lock) { failed++; lastFailure = e; finishIfDone() }

    override fun onCanceled() = synchronized(lock) { canceled++; finishIfDone() }

    private fun finishIfDone() {
        if (succeeded + failed + canceled != total) return
        when {
            lastFailure != null -> combined.p(ExecutionException("$failed out of $total underlying tasks failed", lastFailure))
            canceled > 0 -> combined.cancel()
            else -> combined.n(null)
        }
    }
}
