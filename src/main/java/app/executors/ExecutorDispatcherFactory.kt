/*
 * Supplies Firebase component factories that turn a qualified Executor from the component
 * container into a coroutine dispatcher. The kind passed to the constructor chooses the qualifier
 * in create, and the companion holds one shared factory per kind so registrations can reuse them.
 */
package app.executors

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.components.ComponentFactory as e_2
import com.google.firebase.components.Qualified as q_2
import com.google.firebase.components.ComponentContainer as o_2

class ExecutorDispatcherFactory(val kind: Int) : e_2<Any> {

    override fun create(container: o_2): Any {
        // Kinds 0, 1 and 2 pick Background, Lightweight and Blocking; any other value, such as 3
        // or -1, falls to UiThread.
        return when (kind) {
            0 -> container.get(q_2.qualified(com.google.firebase.annotations.concurrent.Background::class.java, Executor::class.java)).asCoroutineDispatcher()
            1 -> container.get(q_2.qualified(com.google.firebase.annotations.concurrent.Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get(q_2.qualified(com.google.firebase.annotations.concurrent.Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get(q_2.qualified(com.google.firebase.annotations.concurrent.UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    companion object {
        // Singleton-like instances for each key
        @JvmField
        val EXECUTOR_0 = ExecutorDispatcherFactory(0)

        @JvmField
        val EXECUTOR_1 = ExecutorDispatcherFactory(1)

        @JvmField
        val EXECUTOR_2 = ExecutorDispatcherFactory(2)

        @JvmField
        val EXECUTOR_3 = ExecutorDispatcherFactory(3)
    }
}
