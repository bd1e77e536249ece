/*
 * A predicate over navigation destinations that returns true only when the destination's id has no
 * key in the owning controller's backStackMap, whatever kind is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.navigation

import androidx.navigation.NavDestination as NavDestinationBase
import androidx.navigation.internal.NavControllerImpl as FlowControllerImpl

internal class DestinationFilter(val owner: FlowControllerImpl, val kind: Int) : (NavDestinationBase) -> Boolean
{
    override fun invoke(destination: NavDestinationBase): Boolean {
        when (kind) {
            0 -> return !owner.backStackMap.containsKey(destination.id)
            else -> return !owner.backStackMap.containsKey(destination.id)
        }
    }
}
