/*
 * Compose DisposableEffectResult whose dispose behaviour is chosen by kind, with target, effect
 * and value cast to the types that branch needs. Kind 0 is the teardown counterpart of
 * LifecycleStateObserver kind 0. The two share a Ref.ObjectRef holding the stop-or-dispose result
 * produced on ON_START.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult as StopEffectResult
import kotlin.jvm.internal.Ref
import androidx.navigation.compose.DialogNavigator as NavigationController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.DisposableEffectResult as DisposableResult
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList as SnapshotCollection

class DisposableAction(val target: Any, val effect: Any, val value: Any, val kind: Int) : DisposableResult {

    override fun dispose() {
        when (kind) {
            // The observer is removed first so no later lifecycle event can refill the shared ref.
            // Then any result still pending is run, meaning the owner started and has not yet
            // stopped. After an ON_STOP the ref is null, so nothing runs twice.
            0 -> {
                (target as LifecycleOwner).lifecycle.removeObserver(effect as LifecycleStateObserver)
                ((value as Ref.ObjectRef<*>).element as StopEffectResult?)?.runStopOrDisposeEffect()
            }
            1 -> {
                val holder = target as StateHolder
                val registries: Map<Any?, StateRegistry> = throw UnsupportedOperationException("runtime-saveable internal")
                val key = effect
                val current = registries.get(key)
                val registry = value as StateRegistry
                if (current === registry) {
                    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = throw UnsupportedOperationException("runtime-saveable internal")
                    val map = registry.performSave()
                    if (map.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates.put(key, map)
                    }
                }
            }
            2 -> {
                val collection = target as SnapshotCollection<Any?>
                val key = effect
                collection.remove(key)
                throw UnsupportedOperationException("compose-animation internal")
            }
            else -> {
                val controller = target as NavigationController
                val entry = effect as NavBackStackEntry
                throw UnsupportedOperationException("navigation-compose internal")
                (value as SnapshotCollection<Any?>).remove(entry)
            }
        }
    }
}
