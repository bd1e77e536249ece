/*
 * Plan-change state while loading, supplying the loadingState property that the parent declares.
 */
package planchange

import app.ui.loading.LoadingStatus

data class Loading(
    override val loadingState: LoadingStatus,
) : PlanChangeState()
