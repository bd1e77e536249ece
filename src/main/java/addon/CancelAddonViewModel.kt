/*
 * Exposes the cancellation state, which starts at NoOpDefaults.INSTANCE, and reads the required
 * expiry date from the saved state when constructed.
 */
package addon

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.config2.SavedStateReader
import app.injection.BaseViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CancelAddonViewModel (
	savedStateHandle: SavedStateHandle,
	scope: CoroutineScope?,
	analytics: AnalyticsBridge,
): BaseViewModel(coroutineScope = scope, analytics = analytics) {

	val state = MutableStateFlow<CancelAddonState>(NoOpDefaults.INSTANCE)
	/**
	 * uiState is the same mutable flow object as state, so a write through either name is seen
	 * through both.
	 */
	val uiState = state

	/**
	 * Construction throws a RuntimeException when the saved state has no 'expiryDate' entry.
	 */
	val expiryDate: Date = SavedStateReader.read(savedStateHandle, "expiryDate")
		?: throw RuntimeException("'expiryDate' argument is mandatory, but was not present!")
}
