package lifecycle

import androidx.lifecycle.LifecycleOwner
import effect.StopEffectResult
import kotlin.jvm.internal.Ref
import layout.ItemState
import navhost.NavigationController
import navigation.NavBackStackEntry
import runtime.DisposableResult
import saveable.StateHolder
import saveable.StateRegistry
import snapshot.SnapshotCollection

/**
 * kind picks which cleanup dispose runs; target, effect and value are cast to match it.
 */
class DisposableAction(val target: Any, val effect: Any, val value: Any, val kind: Int) : DisposableResult {

    override fun dispose() {
        when (kind) {
            // The observer is removed first, so no later lifecycle event can start a new effect
            // after this stop.
            0 -> {
                (target as LifecycleOwner).lifecycle.c(effect as LifecycleStateObserver)
                ((value as Ref.ObjectRef<*>).element as StopEffectResult?)?.runStopOrDispose()
            }
            1 -> {
                val holder = target as StateHolder
                val registries = holder.registries
                val key = effect
                val current = registries.get(key)
                val registry = value as StateRegistry
                // Saves only if this registry is still the one under the key; a replacing registry
                // keeps its own state.
                if (current === registry) {
                    val savedStates = holder.savedStates
                    val map = registry.saveAll()
                    // An empty save drops the key so no stale state is restored later.
                    if (map.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates.put(key, map)
                    }
                }
            }
            2 -> {
                val collection = target as SnapshotCollection
                val key = effect
                collection.remove(key)
                (value as ItemState).tracked.release(key)
            }
            else -> {
                val controller = target as NavigationController
                val entry = effect as NavBackStackEntry
                controller.navState().complete(entry)
                (value as SnapshotCollection).remove(entry)
            }
        }
    }
}
