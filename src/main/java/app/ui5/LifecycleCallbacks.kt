/*
 * Forwards create, start and resume events to the no-argument function each MutableState holds at
 * the moment the event arrives. Replacing a state's value therefore changes the handler without
 * re-registering the observer. Pause does nothing, and a non-function value throws
 * ClassCastException.
 */
package app.ui5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as f_2

class LifecycleCallbacks(
    val onResumeAction: androidx.compose.runtime.MutableState<*>,
    val onCreateAction: androidx.compose.runtime.MutableState<*>,
    val onStartAction: androidx.compose.runtime.MutableState<*>
) : f_2 {
    override fun onStart(owner: LifecycleOwner) {
        (onStartAction.value as Function0<*>).invoke()
    }

    override fun onCreate(owner: LifecycleOwner) {
        (onCreateAction.value as Function0<*>).invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        (onResumeAction.value as Function0<*>).invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
    }
}
