/*
 * Stands in for an R8-merged runnable class (R8 name up.l2_2); only its kind 15 is called: play-services-
 * tasks' Tasks.call runnable, which completes `task` with the callable's result, or fails it with what the
 * callable threw (a Throwable that is no Exception wrapped in a RuntimeException).
 */
package up

import java.util.concurrent.Callable

class l2_2(private val kind: Int, private val task: zp.p_2, private val callable: Callable<*>) : Runnable {
    override fun run() {
        try {
            task.n(callable.call())
        } catch (e: Exception) {
            task.p(e)
        } catch (t: Throwable) {
            task.p(RuntimeException(t))
        }
    }
}
