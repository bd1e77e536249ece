/*
 * Runs a plan screen action by type code: 0 logs the confirm-add-on screen, and any other code
 * logs and flips auto-renewal on the loaded state.
 */
package app.saving

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch

class PlanAction(
    private val viewModel: PlanViewModel,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when(type){
            0 -> {
                viewModel.logScreenOnly("Plan - Call Abroad confirm your add-on")
            }
            else -> {
                viewModel.scope.launch {

                    // Precondition: state must be Loaded, since loadedState is read with !!.
                    with(viewModel) {

                        // The logged value is the new setting: enabled true logs "Off" because the
                        // toggle turns it off.
                        logEvent(
                            eventName = "plancallabroadtoggleclick",
                            parameters = bundleOf("AddOnState" to if (loadedState!!.autoRenewEnabled) "Off" else "On")
                        )

                        // Copying keeps every other loaded field and only inverts
                        // autoRenewEnabled.
                        state.value = loadedState!!.copy(autoRenewEnabled = !loadedState!!.autoRenewEnabled)
                    }


                }
            }
        }
    }
}
