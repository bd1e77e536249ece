package app.sim.ui

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import app.navigation.destinations.MarketingPreferencesScreenDestination
import app.request.SubscriptionDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class MarketingPreferencesViewModel(
    savedStateHandle: SavedStateHandle, private val marketingPreferencesUseCase: SubscriptionDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
  /**
   * Each field parses the saved state handle again, and all three read the same navigation
   * arguments.
   */
  private val subscriptionId =
      MarketingPreferencesScreenDestination.fromSavedStateHandle(savedStateHandle).subscriptionId

  private val addingSubscription =
      MarketingPreferencesScreenDestination.fromSavedStateHandle(savedStateHandle).addingSubscription

  private val comingFromOnBoarding =
      MarketingPreferencesScreenDestination.fromSavedStateHandle(savedStateHandle).comingFromOnBoarding

  /**
   * The state flow always begins as StartingState built from the three navigation values.
   */
  private val _state = MutableStateFlow(StartingState(subscriptionId, addingSubscription, comingFromOnBoarding))

  // Tracks the event matching the new value; nothing is tracked when the value is unknown
  fun trackPreferenceChange(enabled: Boolean?, enabledEvent: String, disabledEvent: String) {
    if (enabled != null) {
      // A true value tracks enabledEvent and returns early, so only one event is sent.
      if (enabled) {
        trackEvent(enabledEvent)
        return
      }
      trackEvent(disabledEvent)
    }
  }
}
