/*
 * Wraps the process lifecycle: state is read directly on the calling thread, while observer
 * changes are launched on the shared main-thread scope.
 */
package app.evdenia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.launch

internal class SafeLifecycle : Lifecycle() {
    override val currentState: State
        get() = run {
            val appLifecycle = ProcessLifecycleOwner.get()
            appLifecycle.lifecycle.currentState
        }

    override fun addObserver(observer: LifecycleObserver) {
        // With Main.immediate this runs at once on the main thread; from other threads it is
        // queued, so it may finish after this returns.
        SafeProcessLifecycleOwner.scope.launch {
            ProcessLifecycleOwner.get().lifecycle
                .addObserver(observer)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        SafeProcessLifecycleOwner.scope.launch {
            ProcessLifecycleOwner.get().lifecycle
                .removeObserver(observer)
        }
    }
}
