package app.sim.ui

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import app.cache.ExpiringCache
import app.injection.SaveState
import app.network.SuccessResult
import app.coroutines.ResultMapper
import app.navigation.destinations.MarketingPreferencesScreenDestination
import app.request.SubscriptionDependencies
import com.weltavik.engine.network.api.MarketingPreferencesDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MarketingPreferencesViewModel(
    savedStateHandle: SavedStateHandle, private val marketingPreferencesUseCase: SubscriptionDependencies,
    scope: CoroutineScope?,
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
  val state = MutableStateFlow<SavingPolicy>(StartingState(subscriptionId, addingSubscription, comingFromOnBoarding))

  /**
   * Reads the line's marketing opt-ins (mapped as ResultMapper 24 maps them): loading meanwhile, then the loaded
   * screen with them as both the saved and the edited preferences, or the error when they can't be read.
   */
  fun load() {
    state.value = LoadingState(subscriptionId, comingFromOnBoarding)
    scope.launch {
      val repo = marketingPreferencesUseCase.marketingPreferencesRepo
      val result = repo.callback.executeCall { repo.client.getMarketingPreferences(subscriptionId, ExpiringCache.newUuid()) }
      state.value = if (result is SuccessResult<*>) {
        val saved = ResultMapper(24).invoke(result.data) as MarketingPreference
        LoadedState(subscriptionId, saved, saved, addingSubscription, comingFromOnBoarding)
      } else ErrorState(subscriptionId, comingFromOnBoarding)
    }
  }

  /** The switches change the edited preferences of a loaded screen (the saved ones stay). */
  fun updateSms(enabled: Boolean) = edit { it.copy(sms = enabled) }

  fun updateEmail(enabled: Boolean) = edit { it.copy(email = enabled) }

  private fun edit(change: (MarketingPreference) -> MarketingPreference) {
    (state.value as? LoadedState)?.let { state.value = it.copy(preferences = change(it.preferences)) }
  }

  /** Sends the edited preferences (as ActionDispatcher case 1 builds the call); the save state follows the call. */
  fun save() {
    val loaded = state.value as? LoadedState ?: return
    state.value = loaded.copy(savingState = SaveState.SaveInProgress)
    scope.launch {
      val repo = marketingPreferencesUseCase.marketingPreferencesRepo
      val prefs = loaded.preferences
      val result = repo.callback.executeCall {
        repo.client.updateMarketingPreferences(subscriptionId, ExpiringCache.newUuid(), MarketingPreferencesDto(prefs.sms, prefs.email, prefs.mail, prefs.phone))
      }
      // As StateCollector 14: a saved answer is logged, then each channel's (from onboarding only email and SMS).
      if (result is SuccessResult<*>) {
        if (comingFromOnBoarding) {
          trackEvent("onboarding_set_marketing_preferences")
          trackPreferenceChange(prefs.email, "onboarding_set_marketing_email_enabled", "onboarding_set_marketing_email_disabled")
          trackPreferenceChange(prefs.sms, "onboarding_set_marketing_sms_enabled", "onboarding_set_marketing_sms_disabled")
        } else {
          trackEvent("edit_marketing_preferences_success")
          trackPreferenceChange(prefs.email, "edit_marketing_email_enabled", "edit_marketing_email_disabled")
          trackPreferenceChange(prefs.sms, "edit_marketing_sms_enabled", "edit_marketing_sms_disabled")
          trackPreferenceChange(prefs.phone, "edit_marketing_phone_enabled", "edit_marketing_phone_disabled")
          trackPreferenceChange(prefs.mail, "edit_marketing_mail_enabled", "edit_marketing_mail_disabled")
        }
      }
      val current = state.value as? LoadedState ?: loaded
      state.value = if (result is SuccessResult<*>) {
        current.copy(savedPreference = prefs, savingState = SaveState.toSaveStatus(result))
      } else current.copy(savingState = SaveState.toSaveStatus(result))
    }
  }

  /** Closes the failed save's warning. */
  fun dismissWarning() {
    (state.value as? LoadedState)?.let { state.value = it.copy(savingState = SaveState.NotSaving) }
  }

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
