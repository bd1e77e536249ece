/*
 * Stands in for play-services-tasks' package-private await listener (R8 name cu.d_2): registered as
 * success, failure and cancel listener of a task; any of them opens the latch `w` that Tasks.await waits on.
 */
package cu

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

class d_2(count: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    @JvmField
    val w = CountDownLatch(count)

    override fun onSuccess(result: Any?) = w.countDown()
    override fun onFailure(e: Exception) = w.countDown()
    override fun onCanceled() = w.countDown()
}
