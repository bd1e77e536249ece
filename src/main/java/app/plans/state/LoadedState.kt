/*
 * Loaded screen state: the line's services together with their save state.
 */
package app.plans.state

import app.services2.Services
import app.injection.SaveState
import app.plans.state.ConnectionService as ServicesState

internal data class LoadedState(
    val services: Services,
    val saveState: SaveState
) : ServicesState() {
    /**
     * Prints as Loaded(...) instead of the class name.
     */
    override fun toString(): String = "Loaded(services=$services, saveState=$saveState)"
}
