/*
 * Reads the subscription id from saved state and exposes the edit-email screen status as a flow
 * that begins in Starting for that id. loadedState returns the current status only when it is
 * Loaded.
 */
package app.plan

import account.api.SubscriptionsController
import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class EditSubscriptionEmailViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    private val navigator: EmailValidation,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analyticsBridge: analytics.bridge.AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {
    /**
     * Construction throws a RuntimeException when saved state holds no subscriptionId entry.
     */
    val subscriptionId: String =
        savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")

    @JvmField val state =
        MutableStateFlow<PlanStatusBase>(
            Starting(
                subscriptionId
            )
        )

    /**
     * Gives null for Starting, Loading, Error or any other non-Loaded status.
     */
    fun loadedState() =
        state.value as? Loaded
}
