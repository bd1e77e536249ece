/*
 * Loading screen state that wraps a loading value, which can also be ContentError.
 */
package app.plans.state

import app.ui5.LoadingState as BillingScreensKt
import app.plans.state.ConnectionService as ServicesState

internal data class LoadingState(val loadingState: BillingScreensKt) : ServicesState() {
    override fun toString(): String = "Loading(loadingState=$loadingState)"
}
