package subscription.communication

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.PreferencesViewModel

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionDetailViewModel(
    savedStateHandle: SavedStateHandle,
    elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope,
    observer: AnalyticsBridge
) : PreferencesViewModel(elneTraUseCase, scope, observer) {

    /**
     * Read once at construction; a missing "subscriptionId" argument throws, so the view model
     * cannot exist without it.
     */
    override val screenName: String
        get() = subscriptionId

    val subscriptionId: String = savedStateHandle.get<String>("subscriptionId")
        ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
}
