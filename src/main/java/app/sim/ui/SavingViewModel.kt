package app.sim.ui

import account.api.SubscriptionStore
import androidx.lifecycle.ViewModel
import app.flows.StoreHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One section of the saving screen, as SuspendActions case 11 builds it when the fetch is skipped:
 * SectionState(true, true, null, null). The case reads no field, so the names are guesses.
 */
data class SectionState(
    val loaded: Boolean,
    val available: Boolean,
    val content: Any?,
    val error: Any?,
)

/** The saving screen's state (SuspendActions case 11): the subscription, its two sections, skipFetch and expanded. */
data class SavingUiState(
    val subscriptionId: String,
    val firstSection: SectionState,
    val secondSection: SectionState,
    val skipFetch: Boolean,
    val expanded: Boolean,
)

/**
 * The saving screen's view model, with only the members SuspendActions case 11 reads: with [skipFetch]
 * set it writes the state directly, otherwise the [repository]'s store goes through FlowStartStep 4 to
 * UiStateCollector 28. No state before the first write (null).
 */
class SavingViewModel(
    val subscriptionId: String,
    val skipFetch: Boolean,
    val expanded: Boolean,
    val repository: StoreHolder<SubscriptionStore>,
) : ViewModel() {
    val uiState = MutableStateFlow<SavingUiState?>(null)
}
