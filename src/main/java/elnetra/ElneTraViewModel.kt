package elnetra

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.PreferencesViewModel
import kotlinx.coroutines.CoroutineScope

class ElneTraViewModel(
    savedStateHandle: SavedStateHandle,
    elneTraUseCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : PreferencesViewModel(elneTraUseCase, scope, analytics) {

    private val subscriptionId: String

    /**
     * A comingFromOnBoarding value that is present but not a Boolean fails the same way as a
     * missing one.
     */
    init {
        // A missing id throws during construction, so the screen cannot exist without one.
        val subscriptionId = savedStateHandle.get<String>("subscriptionId")
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // Both navigation arguments are required even though only the id is kept.
        savedStateHandle.get<Any>("comingFromOnBoarding") as? Boolean
            ?: throw RuntimeException("'comingFromOnBoarding' argument is mandatory, but was not present!")
        this.subscriptionId = subscriptionId
    }

    /**
     * The screen name is the subscription id itself.
     */
    override val screenName: String
        get() = subscriptionId
}
