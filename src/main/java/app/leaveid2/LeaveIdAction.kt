/*
 * Turns a leave-ID screen event into a no-argument callback. The identifier fixed at construction
 * picks between logging the screen and starting the PAC or STAC request on the view model.
 */
package app.leaveid2

import kotlin.Function0 as Action
import app.switching.PacOrStac
import kotlinx.coroutines.launch

class LeaveIdAction(
    private val viewModel: LeaveIdViewModel,
    private val identifier: Identifier
) : Action<Unit> {

    enum class Identifier { Screen, Pac, Stac }

    override fun invoke() {
        when (identifier) {
            Identifier.Screen -> viewModel.logScreenOnly("Leave iD - PAC or STAC")
            Identifier.Pac -> viewModel.progressFromState(PacOrStac.Pac)
            Identifier.Stac -> viewModel.progressFromState(PacOrStac.Stac)
        }
    }

    private fun LeaveIdViewModel.progressFromState(pacOrStac: PacOrStac) {
        // Only progresses once the data has been loaded
        (state.value as? Loaded)?.let {
            // The Loaded value is captured before the launch, so progress runs against that
            // response; any other state does nothing.
            scope.launch {
                leaveIdUseCase.progress(pacOrStac, it)
            }
        }
    }
}
