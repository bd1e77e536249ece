package app.marketingeffects

import app.injection.SaveState
import app.sim.ui.SavingPolicy
import kotlinx.coroutines.CoroutineScope

/** Runs when the save status changes ([kind] 7): a successful save calls [onSaved]. */
class SaveEffect(val state: SavingPolicy, val onSaved: () -> Unit, val unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.savingState == SaveState.SaveSuccess) onSaved()
    }
}
