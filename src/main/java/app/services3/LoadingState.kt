/*
 * Services screen state while loading, wrapping the UI's loading state.
 */
package app.services3

import app.ui5.LoadingState as BillingScreensKt

data class LoadingState(val loadingState: BillingScreensKt) : ServicesState() {

    override fun toString(): String {
        return "Loading(loadingState=$loadingState)"
    }
}
