/*
 * Lifecycle observer whose reaction is chosen by kind. Kind 0 drives a start/stop effect: ON_START
 * stores the result of running the effect block in a shared ObjectRef, and ON_STOP runs and clears
 * that result. DisposableAction kind 0 also runs it if the effect is disposed first. Any other
 * kind adds a menu provider to its host when the lifecycle moves up into the given state and
 * removes it on ON_DESTROY.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.view.MenuHostHelper as ProviderHost
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult as StopEffectResult
import kotlin.Function1 as OneArgFunction
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as StartStopEffectScope
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import androidx.core.view.MenuProvider as MenuItemProvider

class LifecycleStateObserver(
    val target: Any,
    val value: Serializable,
    val action: Any,
    val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val scope = target as StartStopEffectScope
                val result = value as Ref.ObjectRef<Any?>
                val effects = action as OneArgFunction<StartStopEffectScope, Any?>
                when (event) {
                    Lifecycle.Event.ON_START -> result.element = effects.invoke(scope)
                    Lifecycle.Event.ON_STOP -> {
                        (result.element as StopEffectResult?)?.runStopOrDisposeEffect()
                        result.element = null
                    }
                    else -> {}
                }
            }
            else -> {
                val host = target as ProviderHost
                val state = value as Lifecycle.State
                val provider = action as MenuItemProvider
                // Event that leads up into the given state
                val upEvent = when (state.ordinal) {
                    2 -> Lifecycle.Event.ON_CREATE
                    3 -> Lifecycle.Event.ON_START
                    4 -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                if (event == upEvent) {
                    host.addMenuProvider(provider)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    host.removeMenuProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    throw UnsupportedOperationException("androidx.core internal")
                }
            }
        }
    }
}
