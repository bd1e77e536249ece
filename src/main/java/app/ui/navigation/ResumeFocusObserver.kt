/*
 * A lifecycle observer whose kind selects its reaction to each event. It can push the host's
 * lifecycle state into a navigation controller and all of its back stack entries. It can clear
 * focus on three fields of one of two fragment types when resumed. It can also toggle whether a
 * saved state registry may save, between start and stop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.internal.NavControllerImpl as FlowControllerImpl
import androidx.savedstate.internal.SavedStateRegistryImpl as SavedStateViewModelHolder
import com.lansano.otpublishers.headless.UI.TVUI.fragments.f0_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.p_2

public class ResumeFocusObserver(
        public val kind: Int,
        public val target: Any,
)
: LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val flowControllerImpl = target as FlowControllerImpl
                // The host state is recorded before the graph check, so it is kept even when no
                // graph is set and the entries are left alone.
                flowControllerImpl.hostLifecycleState = event.targetState
                flowControllerImpl._graph ?: return
                // toList iterates over a snapshot, so changes to backQueue during the updates do
                // not disturb the loop.
                for (navBackStackEntry in flowControllerImpl.backQueue.toList()) {
                    val entryImpl = navBackStackEntry
                    entryImpl.hostLifecycleState = event.targetState
                    // The entry's inner state holder keeps its own host state, set through the event.
                    entryImpl.handleLifecycleEvent(event)
                    entryImpl.updateState()
                }
            }

            1 -> {
                val fragment = target as f0_2
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.U0.clearFocus()
                    fragment.T0.clearFocus()
                    fragment.S0.clearFocus()
                }
            }

            2 -> {
                val sdkListFragment = target as p_2
                if (event == Lifecycle.Event.ON_RESUME) {
                    sdkListFragment.S0.clearFocus()
                    sdkListFragment.R0.clearFocus()
                    sdkListFragment.Q0.clearFocus()
                }
            }

            else -> {
                val savedStateViewModelHolder = target as SavedStateViewModelHolder
                // Saving is allowed only between ON_START and ON_STOP, and other events leave the
                // flag as it is.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateViewModelHolder.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateViewModelHolder.isAllowingSavingState = false
                }
            }
        }
    }
}
