package app.navigation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.navigationevent.NavigationEventDispatcherOwner
import com.weltavik.R

/**
 * Resolves the [NavigationEventDispatcherOwner] for the current composition.
 *
 * When the composition provides none, the owner tagged on the host view or one of its
 * (disjoint) parents is used.
 */
object NavigationDispatcherLocator {
    /**
     * Composition local holding the dispatcher owner, if one is provided.
     */
    val dispatcherKey = staticCompositionLocalOf<NavigationEventDispatcherOwner?>(DefaultProviders(0) as () -> NavigationEventDispatcherOwner?)

    @Composable
    fun findNavigationDispatcher(): NavigationEventDispatcherOwner? {
        // An owner provided through the composition wins over any tag on the view tree.
        val currentDispatcher = dispatcherKey.current
        if (currentDispatcher != null) return currentDispatcher

        // Walk up from the host view, following disjoint parents, until a view carries the owner tag.
        val view = LocalView.current
        var parentView: View? = view
        var dispatcher: NavigationEventDispatcherOwner? = null
        // Stops at the first tagged view; returns null once a parent is not a View, as at the
        // root.
        while (parentView != null) {
            dispatcher = parentView.getTag(R.id.view_tree_navigation_event_dispatcher_owner) as? NavigationEventDispatcherOwner
            if (dispatcher != null) break
            // Follows the disjoint parent when one is set, so views in a separate tree still reach
            // the owner of their host.
            parentView = parentView.getParentOrViewTreeDisjointParent() as? View
        }
        return dispatcher
    }
}
