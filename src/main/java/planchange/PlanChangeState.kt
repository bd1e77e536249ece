package planchange

import app.ui.loading.LoadingStatus

/** State of the plan-change screen; only a loading state carries a loading status. */
abstract class PlanChangeState {
    open val loadingState: LoadingStatus? get() = null
}
