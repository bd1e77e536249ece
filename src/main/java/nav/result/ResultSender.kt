package nav.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

import kotlin.reflect.KClass
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

import navkeys.createPendingKey
import navkeys.createResultKey

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.result.ResultBackNavigator

import androidx.navigation.NavController as w_2

/**
 * Sends a result back to the previous back stack entry and closes the current screen.
 */
internal class ResultSender(
	private val owner: w_2,
	resultOriginType: KClass<out TypedDestinationSpec<*>>,
	private val resultNavType: DestinationsNavType<Any?>,
) : ResultBackNavigator<Any?> {

	private val resultKey = createResultKey(resultOriginType, resultNavType)

	private val pendingKey = createPendingKey(resultOriginType, resultNavType)

	/** Set (send) result */
	override fun setResult(result: Any?) {
		// The pending flag is set to false before the result is stored, so the observer's remove
		// returns false and it delivers the result instead of ResultCanceled.
		owner.previousBackStackEntry?.savedStateHandle?.run {
			set(pendingKey, false)
			resultNavType.put(this, resultKey, result)
		}
		owner.popBackStack()
	}

	/** Sends [result] back; [setResult] already closes this screen. */
	override fun navigateBack(result: Any?) = setResult(result)

	override fun navigateBack() {
		owner.popBackStack()
	}

	@Composable
	fun Content() {
		// With no entry here, no pending flag is set, so leaving this screen later reports
		// nothing.
		val backStackEntry = remember { owner.previousBackStackEntry } ?: return
		// flag the previous entry so that leaving without a result can be detected there
		DisposableEffect(Unit) {
			backStackEntry.savedStateHandle[pendingKey] = true
			onDispose { }
		}
	}
}
