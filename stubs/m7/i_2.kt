/*
 * Stands in for play-services-tasks' package-private whenAllSuccess continuation (R8 name m7.i_2): once
 * all tasks are done, the list of their results in the given order.
 */
package m7

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class i_2(private val tasks: List<Task<*>>) : Continuation<Any?, List<Any?>> {
    override fun then(done: Task<Any?>): List<Any?> {
        val results = ArrayList<Any?>(tasks.size)
        for (task in tasks) results.add(task.result)
        return results
    }
}
