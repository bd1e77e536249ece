package plan.management

import app.injection.SaveState

/** State of the plan-selection (plan details) screen: Loading, Error or LoadedPlanState. */
abstract class InfoState {
    /** Only the loaded state saves; the others report NotSaving. */
    open val saveState: SaveState
        get() = SaveState.NotSaving

    object Loading : InfoState()

    object Error : InfoState()
}
