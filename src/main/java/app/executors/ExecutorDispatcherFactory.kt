package app.executors

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.components.ComponentFactory as e_2
import com.google.firebase.components.Qualifier as q_2
import com.google.firebase.components.ComponentContainer as o_2

class ExecutorDispatcherFactory(val kind: Int) : e_2 {

    /**
     * Kinds 0 to 2 pick their own executor qualifier. Every other kind, including 3, uses d_2.
     */
    override fun d(container: o_2): Any {
        return when (kind) {
            0 -> container.f(q_2(`is`.a_2::class.java, Executor::class.java)).asCoroutineDispatcher()
            1 -> container.f(q_2(`is`.c_2::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.f(q_2(`is`.b_2::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.f(q_2(`is`.d_2::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    /**
     * These are shared instances, one per kind, so callers need not build new factories.
     */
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
