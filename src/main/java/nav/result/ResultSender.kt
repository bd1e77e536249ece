package nav.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

import kx.d_2

import navkeys.createPendingKey
import navkeys.createResultKey

import navtype.SavedStateType

import y5.w_2

/**
 * Sends a result back to the previous back stack entry and closes the current screen.
 */
internal class ResultSender(
	private val owner: w_2,
	resultOriginType: d_2,
	private val resultNavType: SavedStateType,
) {

	private val resultKey = createResultKey(resultOriginType, resultNavType)

	private val pendingKey = createPendingKey(resultOriginType, resultNavType)

	/** Set (send) result */
	fun setResult(result: Any?) {
		// The pending flag is set to false before the result is stored, so the observer's remove
		// returns false and it delivers the result instead of ResultCanceled.
		owner.c()?.a()?.run {
			set(pendingKey, false)
			resultNavType.put(this, resultKey, result)
		}
		owner.e()
	}

	@Composable
	fun Content() {
		// With no entry here, no pending flag is set, so leaving this screen later reports
		// nothing.
		val backStackEntry = remember { owner.b.g() } ?: return
		// flag the previous entry so that leaving without a result can be detected there
		DisposableEffect(Unit) {
			backStackEntry.a()[pendingKey] = true
			onDispose { }
		}
	}
}
