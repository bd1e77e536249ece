package app.plans.state

import app.ui5.BillingScreensKt

internal data class LoadingState(val loadingState: BillingScreensKt) : ServicesState() {
    /**
     * Prints as "Loading(...)" rather than the class name.
     */
    override fun toString(): String = "Loading(loadingState=$loadingState)"
}
