package app.ui.navigation

import app.navigation.NavDestinationBase

class DestinationFilter(val owner: FlowControllerImpl, val kind: Int) : (NavDestinationBase) -> Boolean
{
    override fun invoke(destination: NavDestinationBase): Boolean {
        when (kind) {
            // Returns true only for destinations whose id has no entry in destinationStates. Both
            // kinds behave the same way.
            0 -> return !owner.destinationStates.containsKey(destination.impl.id)
            else -> return !owner.destinationStates.containsKey(destination.impl.id)
        }
    }
}
