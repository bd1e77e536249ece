package app.ui5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2

/**
 * Each callback reads value when it runs, so it always invokes the function stored at that moment.
 * value must hold a Function0.
 */
class LifecycleCallbacks(
    val onResumeAction: g1.e1_2,
    val onCreateAction: g1.e1_2,
    val onStartAction: g1.e1_2
) : f_2 {
    override fun L(owner: LifecycleOwner) {
        (onStartAction.value as Function0<*>).invoke()
    }

    override fun a(owner: LifecycleOwner) {
        (onCreateAction.value as Function0<*>).invoke()
    }

    override fun g(owner: LifecycleOwner) {
        (onResumeAction.value as Function0<*>).invoke()
    }

    /**
     * Intentionally left empty; this callback runs no action.
     */
    override fun x(owner: LifecycleOwner) {
    }
}
