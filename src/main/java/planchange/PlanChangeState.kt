package planchange

import app.ui.loading.LoadingStatus

/**
 * The plan-change screen state: Loading while the plans are fetched, Loaded once held. Only
 * Loading has a loading status.
 */
sealed class PlanChangeState {
    open val loadingState: LoadingStatus? = null
}
