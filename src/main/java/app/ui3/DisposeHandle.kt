/*
 * Releases one resource when a composition effect leaves the composition, with kind picking the
 * cleanup action and target the object it acts on. Each branch casts target to the type its kind
 * expects, so a kind paired with the wrong target throws ClassCastException. Most branches drop a
 * reference, close or cancel something, or unregister a launcher.
 */
package app.ui3

import androidx.activity.ComponentDialog as DialogWrapper
import androidx.compose.ui.platform.AbstractComposeView as PopupLayout
import androidx.lifecycle.setViewTreeLifecycleOwner
import activity.LauncherHolder
import actionmode.ActionModeHost
import animation.AnimatableValue
import animationcore.AnimatableBase
import app.coroutines.AnimationOptions
import app.lazylist2.LazyItemState
import app.lazylist2.LinkOpenerHolder
import app.lazylist2.ListenerHolder
import app.permission.PermissionState
import androidx.compose.material3.TooltipState as PressGestureBase
import androidx.compose.material3.TooltipState as PressGestureScope
import androidx.navigation.NavController
import navigation.NavControllerRegistry
import androidx.compose.runtime.DisposableEffectResult as DisposeCallback
import java.io.Closeable as ClosableResource
import resources.ResourceHolder
import androidx.compose.runtime.DisposableEffectResult as DisposeResult

// kind selects which cleanup runs for target.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class DisposeHandle(val kind: Int, val target: Any) : DisposeResult
{
    override fun dispose()
    {
        when(kind)
        {
            0 -> (target as PressGestureBase as PressGestureScope).onDispose()

            1 -> (target as PermissionState).launcher = null

            2 ->
            {
                val target = target as LauncherHolder
                // Throws IllegalStateException when no launcher is set; otherwise unregisters it.
                checkNotNull(target.launcher) { "Launcher has not been initialized" }
                    .unregister()
            }

            3 -> (target as ListenerHolder).listener = null

            4 ->
            {
                val holder = target as LinkOpenerHolder
                val opener = holder.opener
                if(opener != null)
                    // The opener is marked inactive before the holder drops it, so any code still
                    // holding that opener sees it as inactive.
                    opener.active = false
                holder.opener = null
            }

            5 -> (target as LazyItemState).disposed = true

            6 -> (target as AnimationOptions).cancel()

            7 ->
            {
                val host = target as ActionModeHost
                val selection = host.selection
                // The selection's job is cancelled before the selection is cleared, then the
                // action mode is finished and its reference dropped.
                selection.job?.cancel()
                selection.clear()
                host.actionMode?.finish()
                host.actionMode = null
            }

            // Removes the controller from the shared registry so it is no longer listed there.
            8 -> NavControllerRegistry.controllers.remove(target as NavController)

            // Closes the held value only when it is non-null; a non-null value that is not
            // Closeable throws ClassCastException.
            9 -> ((target as ResourceHolder).state.value as ClosableResource?)?.close()

            // Forwards disposal to a nested result.
            10 -> (target as DisposeCallback).dispose()

            11 ->
            {
                val dialog = target as DialogWrapper
                dialog.dismiss()
                throw UnsupportedOperationException("compose-ui internal")
            }

            12 ->
            {
                val layout = target as PopupLayout
                layout.disposeComposition()
                layout.setViewTreeLifecycleOwner(null)
                throw UnsupportedOperationException("compose-ui internal")
            }

            else -> (target as AnimatableBase as AnimatableValue).cancelAnimation(null)
        }
    }
}
