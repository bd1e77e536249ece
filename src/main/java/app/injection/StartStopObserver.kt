/*
 * Forwards the lifecycle owner's start and stop callbacks to the two given actions, ignoring which
 * owner sent them.
 */
package app.injection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StartStopObserver(val onStartAction: () -> Unit, val onStopAction: () -> Unit) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        onStartAction.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStopAction.invoke()
    }
}
