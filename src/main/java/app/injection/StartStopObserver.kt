package app.injection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Each callback forwards directly to its action and ignores the owner.
 */
class StartStopObserver(val onStartAction: () -> Unit, val onStopAction: () -> Unit) : DefaultLifecycleObserver {
    override fun L(owner: LifecycleOwner) {
        onStartAction.invoke()
    }

    override fun x(owner: LifecycleOwner) {
        onStopAction.invoke()
    }
}
