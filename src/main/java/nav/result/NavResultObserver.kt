package nav.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

import kotlin.reflect.KClass
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.NavResult.Canceled as ResultCanceled
import com.ramcosta.composedestinations.result.NavResult.Value as ResultReceived

import navkeys.createPendingKey
import navkeys.createResultKey

import com.ramcosta.composedestinations.navargs.DestinationsNavType

import androidx.navigation.NavBackStackEntry as i_2

class NavResultObserver(
	private val navBackStackEntry: i_2,
	resultOriginType: KClass<out TypedDestinationSpec<*>>,
	private val resultNavType: DestinationsNavType<Any?>
) {

	private val resultKey = createResultKey(resultOriginType, resultNavType)

	private val pendingKey = createPendingKey(resultOriginType, resultNavType)

	/** The entry whose results this observes (its lifecycle observer is removed on dispose: `DisposeAction` 5). */
	val backStackEntry: i_2 get() = navBackStackEntry

	companion object {
		fun checkResult(observer: NavResultObserver, listener: (Any) -> Unit) {
			val resultKey = observer.resultKey
			val backStackEntry = observer.navBackStackEntry
			val pendingKey = observer.pendingKey
			// Removing the pending key clears it whether it is true or false, so a false flag left
			// by setResult never lingers.
			if (backStackEntry.savedStateHandle.contains(pendingKey) || backStackEntry.savedStateHandle.contains(resultKey)) {
				// the pending flag is still set: the sender closed without setting a result
				if (backStackEntry.savedStateHandle.remove<Boolean>(pendingKey) == true)
					listener(ResultCanceled)

				// a result was stored by the sender
				else if (backStackEntry.savedStateHandle.contains(resultKey)) {
					// The value is read before it is removed, so each stored result is delivered
					// at most once.
					val result = observer.resultNavType.get(backStackEntry.savedStateHandle, resultKey)
					backStackEntry.savedStateHandle.remove<Any?>(resultKey)
					listener(ResultReceived(result))
				}
			}
		}
	}

	/**
	 * Subscribe to result
	 * @param listener invoked with the received result, or with [ResultCanceled] if the
	 * user went back without setting a result
	 */
	@Composable
	fun Observe(listener: (Any) -> Unit) {
		ObserveContent(listener)
	}

	@Composable
	fun ObserveContent(listener: (Any) -> Unit) {
		// The effect below always calls the latest listener, even though it only restarts when the
		// entry changes.
		val currentListener = rememberUpdatedState(listener)

		// Keyed on the entry, so the check runs when this entry enters composition, not on every
		// recomposition.
		DisposableEffect(navBackStackEntry) {
			checkResult(this@NavResultObserver, currentListener.value)
			onDispose { }
		}
	}
}
