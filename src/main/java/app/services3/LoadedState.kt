/*
 * Services screen state once services are loaded, paired with their save progress.
 */
package app.services3

import app.injection.SaveState
import app.services2.Services

data class LoadedState(val services: Services, val saveState: SaveState) : ServicesState() {

    override fun toString(): String {
        return "Loaded(services=$services, saveState=$saveState)"
    }

    companion object {
        @JvmStatic
        fun withSaveState(loadedState: LoadedState, saveState: SaveState) :LoadedState {
            return LoadedState(loadedState.services, saveState)
        }
    }
}
