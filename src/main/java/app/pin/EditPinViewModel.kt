/*
 * Holds the pin editing screen's state, which is seeded from the navigation arguments in the saved
 * state handle. The state flow starts at StartingState with the subscription id and editing flag.
 * loadedState returns the state only while it is a LoadedState and is null otherwise.
 * EditPinAction checks it for null before launching a load, so no load starts once a LoadedState
 * is present.
 */
package app.pin

import account.api.SubscriptionsController as SubscriptionsUseCase
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import app.injection.BaseViewModel
import app.navigation.destinations.EditPinScreenDestination
import analytics.bridge.AnalyticsBridge as BaseViewModelDeps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class EditPinViewModel(
  savedStateHandle: SavedStateHandle,
  baseViewModelDeps: BaseViewModelDeps,
  scope: CoroutineScope?,
  val analyticsTracker: AnalyticsTracker,
  val subscriptionsUseCase: SubscriptionsUseCase,
) :
  BaseViewModel(scope, baseViewModelDeps) {
  val subscriptionId: String = EditPinScreenDestination.fromSavedStateHandle(savedStateHandle).subscriptionId
  val isEditing: Boolean = EditPinScreenDestination.fromSavedStateHandle(savedStateHandle).isEditing
  val state = MutableStateFlow<UiState>(StartingState(subscriptionId, isEditing))

  val loadedState: LoadedState?
    get() = state.value as? LoadedState
}
