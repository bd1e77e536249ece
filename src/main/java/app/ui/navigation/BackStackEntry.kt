/*
 * Wraps a navigation back stack entry, keeps its destination, arguments, route and saved state,
 * and drives a lifecycle registry from a host state and a maximum state. updateState must be
 * called again after either state changes. Its first call attaches the saved state controller and
 * restores saved state before the lifecycle moves.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.enableSavedStateHandles
import app.common.LazyValueFactory
import app.lambdas.LambdaDispatcher
import app.navigation.NavBackStackEntry
import app.navigation.NavDestinationBase
import app.savedstate.SavedStateViewModelHolder
import app.state.EvalContext
import app.util.BundleUtils

class BackStackEntry(entry: NavBackStackEntry) {
    var initialized = false
    val entry: NavBackStackEntry = entry
    val destination: NavDestinationBase = entry.destination
    val arguments: Bundle? = entry.arguments
    var hostState: Lifecycle.State = entry.hostState
    val savedStateHandle = entry.savedStateHandle
    val route: String? = entry.route
    val savedState = entry.savedState
    val savedStateController = EvalContext(SavedStateViewModelHolder(entry, LambdaDispatcher(16, entry)))
    val lifecycleRegistry = LifecycleRegistry(entry)
    /**
     * Starts at INITIALIZED, so until maxState is raised, updateState keeps the registry at
     * INITIALIZED or lower.
     */
    var maxState: Lifecycle.State = Lifecycle.State.INITIALIZED
    val viewModelStore = lazy(LazyValueFactory(6)).value
    val viewModelFactory = lazy(LazyValueFactory(7))

    // Returns a copy of the entry's arguments, or null when there are none.
    fun saveState(): Bundle? {
        val arguments = arguments ?: return null
        val bundle = BundleUtils.bundleOf(*arrayOf<Pair<String, Any?>>())
        bundle.putAll(arguments)
        return bundle
    }

    /**
     * The first call attaches the controller, enables saved state handles when the entry has one,
     * and then restores savedState. Later calls only move the lifecycle. For example, host RESUMED
     * with max STARTED sets STARTED.
     */
    fun updateState() {
        if (!initialized) {
            savedStateController.attach()
            initialized = true
            if (savedStateHandle != null) {
                entry.enableSavedStateHandles()
            }
            savedStateController.restore(savedState)
        }
        // The lifecycle never goes above the lower of the host state and the maximum state.
        if (hostState.ordinal < maxState.ordinal) {
            lifecycleRegistry.currentState = hostState
        } else {
            lifecycleRegistry.currentState = maxState
        }
    }

    override fun toString(): String {
        val simpleName = NavBackStackEntry::class.simpleName
        val route = route
        return simpleName + "($route)" + " destination=" + destination
    }
}
