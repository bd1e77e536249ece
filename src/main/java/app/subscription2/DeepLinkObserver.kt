/*
 * On every resume, reloads the subscription state, passing along the subscription id that is shown
 * now.
 */
package app.subscription2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeepLinkObserver(
    private val viewModel: SubscriptionViewModel,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val current = viewModel.uiState.value
        // Null unless the state is Loaded, for example while the first load is still running.
        val subId = (current as? Loaded)?.subscriptionId
        viewModel.viewModelScope.launch { WindowManagerHelper(viewModel, subId) }
    }
}
