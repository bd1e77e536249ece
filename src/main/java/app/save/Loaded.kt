/*
 * Pairs the saved services with the edited ones and a save status, and reports busy while the two
 * differ.
 */
package app.save

import app.injection.SaveState
import app.services2.Services
import app.save.SaveState as ServicesState

data class LoadedServicesState(
    val savedServices: Services,
    @JvmField val services: Services,
    val saveState: SaveState,
) : ServicesState() {
    override fun getSaveStatus(): SaveState = saveState

    override fun isBusy(): Boolean = services != savedServices
}
