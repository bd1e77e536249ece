/*
 * The screen state for loading or a load error, given by loadingState; toString prints it as
 * Loading.
 */
package app.subscriptionscreen

import app.ui5.LoadingState

data class SubscriptionScreenLoading(
    val loadingState: LoadingState
) : SubscriptionScreenState() {
    override fun toString(): String {
        return "Loading(loadingState=$loadingState)"
    }
}
