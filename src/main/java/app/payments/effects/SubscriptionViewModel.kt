/*
 * Holds the subscription ID read from saved navigation arguments and a Route state flow that
 * starts at StartingState. It also exposes the subscription, preference and session use cases that
 * collectors such as StateCollector use.
 */
package app.payments.effects

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import auth.SessionManager
import app.consent5.PreferenceSubscriptionRepository
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionViewModel(savedState: SavedStateHandle, val subscriptionsUseCase: SubscriptionsController, val commsPrefsUseCase: PreferenceSubscriptionRepository, val authUseCase: SessionManager, scope: CoroutineScope?, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {

	val state: MutableStateFlow<Route>
	val subscriptionId: String


	init {
		// Construction fails with a RuntimeException when the saved state has no subscriptionId.
		this.subscriptionId = savedState.get<String>("subscriptionId")
			?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")

		this.state = MutableStateFlow(StartingState(subscriptionId))
	}
}
