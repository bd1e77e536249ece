package app.marketingnav

import androidx.compose.runtime.MutableState
import app.sim.ui.SavingPolicy

/** Back on the preferences screen: with unsaved changes it opens the discard dialog, otherwise [onBack]. */
class BackAction(val state: SavingPolicy, val onBack: () -> Unit, val dialogState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (state.isSaveRequired) dialogState.value = true else onBack()
    }
}
